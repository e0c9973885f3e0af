package unnamed;

/**
 * View and tag ids.
 */
public final class ViewTags {
    public static final int ELEMENT_KEY = R.id.ELEMENT_KEY;
    public static final int VISUAL_ELEMENT = R.id.VISUAL_ELEMENT;
}
