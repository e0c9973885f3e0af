package unnamed;

/**
 * View and tag ids.
 */
public final class VisualElementTags {
    public static final int ELEMENT_KEY = R.id.ELEMENT_KEY;
    public static final int KEY = R.id.KEY;
    public static final int METADATA = R.id.METADATA;
    public static final int TAG_KEY = R.id.TAG_KEY;
    public static final int VISUAL_ELEMENT = R.id.VISUAL_ELEMENT;
    public static final int VISUAL_ELEMENT_KEY = R.id.VISUAL_ELEMENT_KEY;
}
