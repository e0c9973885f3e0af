/*
 * Gathers view and tag ids for the card, empty state, filter, list, link, map fragment, menu and
 * toolbar views under one class. Each constant takes its value from the generated R.id class.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class ViewIds2 {
    /**
     * These are read from R.id and not written as literals, so they follow the generated
     * resources.
     */
    public static final int cardContainer = R.id.cardContainer;
    public static final int emptyStateAction = R.id.emptyStateAction;
    public static final int emptyStateMessage = R.id.emptyStateMessage;
    public static final int emptyStateTitle = R.id.emptyStateTitle;
    public static final int filterIcon = R.id.filterIcon;
    public static final int filterLabel = R.id.filterLabel;
    public static final int filterList = R.id.filterList;
    public static final int itemList = R.id.itemList;
    public static final int linkContainer = R.id.linkContainer;
    public static final int linkDescription = R.id.linkDescription;
    public static final int linkSubtitle = R.id.linkSubtitle;
    public static final int linkTitle = R.id.linkTitle;
    public static final int mapFragmentContainer = R.id.mapFragmentContainer;
    public static final int menuAction = R.id.menuAction;
    public static final int toolbar = R.id.toolbar;
}
