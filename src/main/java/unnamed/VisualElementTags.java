package unnamed;

/**
 * Tag ids. Every name here is the one key under which a view carries its visual element, the key
 * VisualElementPath reads.
 */
public final class VisualElementTags {
    public static final int ELEMENT_KEY = R.id.VISUAL_ELEMENT;
    public static final int KEY = R.id.VISUAL_ELEMENT;
    public static final int METADATA = R.id.VISUAL_ELEMENT;
    public static final int TAG_KEY = R.id.VISUAL_ELEMENT;
    public static final int VISUAL_ELEMENT = R.id.VISUAL_ELEMENT;
    public static final int VISUAL_ELEMENT_KEY = R.id.VISUAL_ELEMENT;
}
