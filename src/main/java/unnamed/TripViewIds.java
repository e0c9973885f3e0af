/*
 * Gathers Android resource ids under one class: each constant holds the int of the R.id field with
 * the same name, so views can be found and tags set or read by these names. The class has no state
 * and no methods, so an id changes only when the resource itself changes.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class TripViewIds {
    public static final int actionButton = R.id.actionButton;
    public static final int actionId = R.id.actionId;
    public static final int container = R.id.container;
    public static final int countLabel = R.id.countLabel;
    public static final int favoriteButton = R.id.favoriteButton;
    public static final int favoriteId = R.id.favoriteId;
    public static final int imageUrlId = R.id.imageUrlId;
    public static final int infoId = R.id.infoId;
    public static final int labelId = R.id.labelId;
    public static final int list = R.id.list;
    public static final int moreLink = R.id.moreLink;
    public static final int root = R.id.root;
    public static final int sourceId = R.id.sourceId;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleId = R.id.subtitleId;
    public static final int title = R.id.title;
    public static final int tripViewId = R.id.tripViewId;
}
