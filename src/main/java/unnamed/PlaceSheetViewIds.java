/*
 * Gathers view and tag ids, each taken from the R.id field of the same name. The values follow
 * whatever ids the resource build assigns.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class PlaceSheetViewIds {
    public static final int ADD_BUTTON = R.id.ADD_BUTTON;
    public static final int DESTINATION_CONTAINER = R.id.DESTINATION_CONTAINER;
    public static final int LIST_NAME_INPUT = R.id.LIST_NAME_INPUT;
    public static final int PLACE_LIST = R.id.PLACE_LIST;
    public static final int ROW_ICON = R.id.ROW_ICON;
    public static final int ROW_TITLE = R.id.ROW_TITLE;
}
