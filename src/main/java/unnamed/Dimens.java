/*
 * Gathers R.dimen ids for rows, cards, menus, dividers, tabs and toolbars into one final class,
 * keeping each resource's own name, whether camelCase or snake_case. The values are resource ids
 * rather than sizes; code turns them into pixels through Resources, for example with
 * getDimensionPixelSize.
 */
package unnamed;

/**
 * Dimension resource ids.
 */
public final class Dimens {
    /**
     * Each field reads the R.dimen entry of the same name, so a renamed dimension resource stops
     * this class compiling until the field is updated.
     */
    public static final int appRowHeight = R.dimen.appRowHeight;
    public static final int avatarIconOffset = R.dimen.avatarIconOffset;
    public static final int cardBaseHeight = R.dimen.cardBaseHeight;
    public static final int collapsedHeight = R.dimen.collapsedHeight;
    public static final int coupon_button_corner_radius = R.dimen.coupon_button_corner_radius;
    public static final int destination_tabs_height = R.dimen.destination_tabs_height;
    public static final int divider_height = R.dimen.divider_height;
    public static final int divider_margin = R.dimen.divider_margin;
    public static final int doubleRowContainerHeight = R.dimen.doubleRowContainerHeight;
    public static final int expandedPadding = R.dimen.expandedPadding;
    public static final int icon_slide_distance = R.dimen.icon_slide_distance;
    public static final int itemHeight = R.dimen.itemHeight;
    public static final int itineraries_top_padding = R.dimen.itineraries_top_padding;
    public static final int list_bottom_padding = R.dimen.list_bottom_padding;
    public static final int map_preview_height = R.dimen.map_preview_height;
    public static final int menu_item_drawable_padding = R.dimen.menu_item_drawable_padding;
    public static final int menu_item_padding_top = R.dimen.menu_item_padding_top;
    public static final int menu_item_width = R.dimen.menu_item_width;
    public static final int menu_padding_bottom = R.dimen.menu_padding_bottom;
    /**
     * placeImageSize, like every entry here, is an id; using it directly as a pixel count would
     * give a large number unrelated to the size.
     */
    public static final int placeImageSize = R.dimen.placeImageSize;
    public static final int rowHeight = R.dimen.rowHeight;
    public static final int rowSpacing = R.dimen.rowSpacing;
    public static final int share_label_height = R.dimen.share_label_height;
    public static final int singleRowContainerHeight = R.dimen.singleRowContainerHeight;
    public static final int swipeRefreshOffset = R.dimen.swipeRefreshOffset;
    public static final int tabHeight = R.dimen.tabHeight;
    public static final int titleShift = R.dimen.titleShift;
    /**
     * toolbarHeight names a different resource from the TOOLBAR_HEIGHT that DimenIds2 holds, so
     * the two ids differ.
     */
    public static final int toolbarHeight = R.dimen.toolbarHeight;
}
