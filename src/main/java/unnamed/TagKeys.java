package unnamed;

/**
 * View and tag ids.
 */
public final class TagKeys {
    public static final int VISUAL_ELEMENT = R.id.VISUAL_ELEMENT;
}
