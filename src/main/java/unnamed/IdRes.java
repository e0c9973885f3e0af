/*
 * Copies ids from R.id under the same upper-case names. Each is an int resource id, so CHIP_TAG
 * and the rest serve as view ids or tag keys.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class IdRes {
    public static final int CANCEL_BUTTON = R.id.CANCEL_BUTTON;
    public static final int CHECK_ICON = R.id.CHECK_ICON;
    public static final int CHIP_CONTAINER = R.id.CHIP_CONTAINER;
    public static final int CHIP_TAG = R.id.CHIP_TAG;
    public static final int FOOTER = R.id.FOOTER;
    public static final int FOOTER_TEXT = R.id.FOOTER_TEXT;
    public static final int GROUP_CONTAINER = R.id.GROUP_CONTAINER;
    public static final int ITEM_TEXT = R.id.ITEM_TEXT;
    public static final int MENU_ANCHOR = R.id.MENU_ANCHOR;
    public static final int NAME_TEXT = R.id.NAME_TEXT;
}
