/*
 * Collects R.dimen ids for headers, footers, sheet offsets and fades into one final class; the
 * fields are resource ids, and pixel sizes come from resolving them through Resources.
 */
package unnamed;

/**
 * Dimension resource ids.
 */
public final class DimenResources {
    public static final int DIALOG_TEXT_SIZE = R.dimen.DIALOG_TEXT_SIZE;
    public static final int FADE_DISTANCE = R.dimen.FADE_DISTANCE;
    public static final int footer_height = R.dimen.footer_height;
    public static final int footer_height_locked = R.dimen.footer_height_locked;
    public static final int footer_max_height = R.dimen.footer_max_height;
    /**
     * HEADER_HEIGHT and header_height are two separate resources whose names differ only in case,
     * so they hold different ids.
     */
    public static final int HEADER_HEIGHT = R.dimen.HEADER_HEIGHT;
    public static final int header_height = R.dimen.header_height;
    public static final int header_height_with_subtitle = R.dimen.header_height_with_subtitle;
    public static final int HEADER_SPACING = R.dimen.HEADER_SPACING;
    public static final int inline_hide_offset = R.dimen.inline_hide_offset;
    public static final int sheet_bottom_offset = R.dimen.sheet_bottom_offset;
    public static final int sheet_top_offset = R.dimen.sheet_top_offset;
}
