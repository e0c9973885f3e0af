/*
 * Holds the attribute array for NavigationView and the index of each attribute in it, copied from
 * R.styleable under shorter names. The indexes are only meaningful for a TypedArray obtained with
 * NAVIGATION_VIEW, and each one must match its entry in that array.
 */
package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class NavigationViewStyleable {
    /**
     * Names with android_ in the R.styleable entry refer to platform attributes; the rest are
     * attributes declared by the library.
     */
    public static final int BACKGROUND = R.styleable.NAVIGATION_VIEW_android_background;
    public static final int ELEVATION = R.styleable.NAVIGATION_VIEW_elevation;
    public static final int FITS_SYSTEM_WINDOWS = R.styleable.NAVIGATION_VIEW_android_fitsSystemWindows;
    public static final int HEADER_LAYOUT = R.styleable.NAVIGATION_VIEW_headerLayout;
    public static final int ITEM_BACKGROUND = R.styleable.NAVIGATION_VIEW_itemBackground;
    public static final int ITEM_HORIZONTAL_PADDING = R.styleable.NAVIGATION_VIEW_itemHorizontalPadding;
    public static final int ITEM_ICON_PADDING = R.styleable.NAVIGATION_VIEW_itemIconPadding;
    public static final int ITEM_ICON_TINT = R.styleable.NAVIGATION_VIEW_itemIconTint;
    public static final int ITEM_INDENT = R.styleable.NAVIGATION_VIEW_itemIndent;
    public static final int ITEM_MAX_LINES = R.styleable.NAVIGATION_VIEW_itemMaxLines;
    public static final int ITEM_SHAPE_FILL_COLOR = R.styleable.NAVIGATION_VIEW_itemShapeFillColor;
    public static final int ITEM_SHAPE_INSET_BOTTOM = R.styleable.NAVIGATION_VIEW_itemShapeInsetBottom;
    /**
     * Despite the LEFT name, this is the index of the itemShapeInsetStart attribute.
     */
    public static final int ITEM_SHAPE_INSET_LEFT = R.styleable.NAVIGATION_VIEW_itemShapeInsetStart;
    /**
     * Despite the RIGHT name, this is the index of the itemShapeInsetEnd attribute.
     */
    public static final int ITEM_SHAPE_INSET_RIGHT = R.styleable.NAVIGATION_VIEW_itemShapeInsetEnd;
    public static final int ITEM_SHAPE_INSET_TOP = R.styleable.NAVIGATION_VIEW_itemShapeInsetTop;
    public static final int ITEM_TEXT_APPEARANCE = R.styleable.NAVIGATION_VIEW_itemTextAppearance;
    public static final int ITEM_TEXT_COLOR = R.styleable.NAVIGATION_VIEW_itemTextColor;
    public static final int MAX_WIDTH = R.styleable.NAVIGATION_VIEW_android_maxWidth;
    public static final int MENU = R.styleable.NAVIGATION_VIEW_menu;
    /**
     * This is the array to pass to obtainStyledAttributes; every index constant in this class
     * points into it.
     */
    public static final int[] NAVIGATION_VIEW = R.styleable.NAVIGATION_VIEW;
    public static final int SHAPE_APPEARANCE = R.styleable.NAVIGATION_VIEW_shapeAppearance;
    public static final int SHAPE_APPEARANCE_OVERLAY = R.styleable.NAVIGATION_VIEW_shapeAppearanceOverlay;
}
