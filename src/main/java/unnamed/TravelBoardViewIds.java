/*
 * Re-exports view ids from the generated R.id class as int constants, each equal to the R.id field
 * of the same name.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class TravelBoardViewIds {
    public static final int contentContainer = R.id.contentContainer;
    public static final int destinationCard = R.id.destinationCard;
    public static final int feedActions = R.id.feedActions;
    public static final int header = R.id.header;
    public static final int headerCard = R.id.headerCard;
    public static final int loadingIndicator = R.id.loadingIndicator;
    public static final int menuSearch = R.id.menuSearch;
    public static final int menuToggle = R.id.menuToggle;
    public static final int recyclerView = R.id.recyclerView;
}
