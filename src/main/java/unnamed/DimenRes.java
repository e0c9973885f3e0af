package unnamed;

/**
 * Dimension resource ids.
 */
public final class DimenRes {
    public static final int BUTTON_TEXT_SIZE = R.dimen.BUTTON_TEXT_SIZE;
    public static final int POPUP_ELEVATION = R.dimen.POPUP_ELEVATION;
    public static final int POPUP_HORIZONTAL_MARGIN = R.dimen.POPUP_HORIZONTAL_MARGIN;
    public static final int POPUP_VERTICAL_OFFSET = R.dimen.POPUP_VERTICAL_OFFSET;
    public static final int TEXT_TOP_PADDING = R.dimen.TEXT_TOP_PADDING;
}
