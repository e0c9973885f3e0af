/*
 * Copies view and tag ids from R.id under the same names, so each constant is an int id used to
 * find or tag views. Removing the matching id resource breaks compilation here.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class Ids {
    public static final int avatar = R.id.avatar;
    /**
     * avatar_frame and avatarFrame are two separate R.id fields and therefore two different ids,
     * so a lookup with one will not find a view that carries the other.
     */
    public static final int avatar_frame = R.id.avatar_frame;
    public static final int avatarFrame = R.id.avatarFrame;
    public static final int bottomPanel = R.id.bottomPanel;
    public static final int checkmark = R.id.checkmark;
    public static final int closeButton = R.id.closeButton;
    public static final int contact_icon = R.id.contact_icon;
    public static final int content = R.id.content;
    public static final int deleteTrip = R.id.deleteTrip;
    public static final int divider = R.id.divider;
    public static final int drawer_item_icon = R.id.drawer_item_icon;
    public static final int drawer_item_text = R.id.drawer_item_text;
    public static final int editTrip = R.id.editTrip;
    public static final int empty = R.id.empty;
    public static final int expandableArea = R.id.expandableArea;
    public static final int expandIcon = R.id.expandIcon;
    public static final int fragmentContainer = R.id.fragmentContainer;
    /**
     * glow and glow_container are also distinct ids.
     */
    public static final int glow = R.id.glow;
    public static final int glow_container = R.id.glow_container;
    public static final int headerBackground = R.id.headerBackground;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int headerTitle = R.id.headerTitle;
    public static final int hint = R.id.hint;
    public static final int itemContainer = R.id.itemContainer;
    public static final int itemNote = R.id.itemNote;
    public static final int itemText = R.id.itemText;
    public static final int message = R.id.message;
    public static final int ownersRecyclerView = R.id.ownersRecyclerView;
    public static final int photoAttribution = R.id.photoAttribution;
    public static final int progress = R.id.progress;
    public static final int revealView = R.id.revealView;
    public static final int rowContent = R.id.rowContent;
    /**
     * selection_container and selection_icon use snake_case while most others use camelCase; each
     * must stay as written because it names its R field.
     */
    public static final int selection_container = R.id.selection_container;
    public static final int selection_icon = R.id.selection_icon;
    /**
     * The three share_target ids and shareReservations are all separate ids despite the shared
     * word.
     */
    public static final int share_target_button = R.id.share_target_button;
    public static final int share_target_label = R.id.share_target_label;
    public static final int share_targets = R.id.share_targets;
    public static final int shareReservations = R.id.shareReservations;
    public static final int showMore = R.id.showMore;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int tabs = R.id.tabs;
    public static final int tipsList = R.id.tipsList;
    public static final int title = R.id.title;
    public static final int topPanel = R.id.topPanel;
    public static final int upButton = R.id.upButton;
}
