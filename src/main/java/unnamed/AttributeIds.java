/*
 * Gives the FRAGMENT_ATTRS styleable array and its attribute indexes constant names, for code that
 * reads those attributes.
 */
package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class AttributeIds {
    public static final int DESCRIPTION_HINT = R.styleable.FRAGMENT_ATTRS_descriptionHint;
    public static final int DESCRIPTION_VISIBLE = R.styleable.FRAGMENT_ATTRS_descriptionVisible;
    /**
     * This is the array passed when obtaining styled attributes; the other constants index into
     * the result.
     */
    public static final int[] FRAGMENT_ATTRS = R.styleable.FRAGMENT_ATTRS;
    public static final int HINT_TEXT = R.styleable.FRAGMENT_ATTRS_hintText;
    public static final int ICON = R.styleable.FRAGMENT_ATTRS_icon;
    public static final int PLACE_TYPE = R.styleable.FRAGMENT_ATTRS_placeType;
    public static final int USE_SELECTED_LOCATION = R.styleable.FRAGMENT_ATTRS_useSelectedLocation;
}
