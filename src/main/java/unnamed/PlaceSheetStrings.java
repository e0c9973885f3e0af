/*
 * Gathers string resource ids, each taken from the R.string field of the same name. Each value is
 * whatever id the resource build gave that string, so renaming a string resource means changing
 * the matching field here too.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class PlaceSheetStrings {
    public static final int CREATE_LIST_BUTTON = R.string.CREATE_LIST_BUTTON;
    public static final int PLACE_TITLE_FORMAT = R.string.PLACE_TITLE_FORMAT;
    public static final int STARRED_ROW_ACTION = R.string.STARRED_ROW_ACTION;
    public static final int STARRED_ROW_DESCRIPTION = R.string.STARRED_ROW_DESCRIPTION;
    public static final int TYPE_1000_TITLE = R.string.TYPE_1000_TITLE;
    public static final int TYPE_1001_TITLE = R.string.TYPE_1001_TITLE;
    public static final int TYPE_1_TITLE = R.string.TYPE_1_TITLE;
    public static final int UNSTARRED_ROW_ACTION = R.string.UNSTARRED_ROW_ACTION;
    public static final int UNSTARRED_ROW_DESCRIPTION = R.string.UNSTARRED_ROW_DESCRIPTION;
}
