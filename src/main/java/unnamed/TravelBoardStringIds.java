/*
 * Re-exports string resource ids from the generated R.string class as int constants of the same
 * names. Each value is copied from R.string when this class is initialised, so it is the id that
 * the build's resource table gives that string.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class TravelBoardStringIds {
    public static final int emptyFilteredAction = R.string.emptyFilteredAction;
    public static final int emptyFilteredMessage = R.string.emptyFilteredMessage;
    public static final int emptyFilteredTitle = R.string.emptyFilteredTitle;
    public static final int emptyNoItemsAction = R.string.emptyNoItemsAction;
    public static final int emptyNoItemsMessage = R.string.emptyNoItemsMessage;
    public static final int emptyNoItemsTitle = R.string.emptyNoItemsTitle;
    public static final int filterLabel1 = R.string.filterLabel1;
    public static final int filterLabel2 = R.string.filterLabel2;
    public static final int filterLabel3 = R.string.filterLabel3;
    public static final int filterLabel4 = R.string.filterLabel4;
    public static final int menuActionDone = R.string.menuActionDone;
    public static final int snackbarText = R.string.snackbarText;
    public static final int toggleOffTitle = R.string.toggleOffTitle;
    public static final int toggleOnTitle = R.string.toggleOnTitle;
}
