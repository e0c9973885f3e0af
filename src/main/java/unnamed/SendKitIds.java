/*
 * Re-exposes eleven R.id values as public fields: the avatar and its background, badge and
 * container, the bottom row, contact item, destination and name, the progress overlay, and the
 * share target button and label.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class SendKitIds {
    public static final int avatar = R.id.avatar;
    public static final int avatar_background = R.id.avatar_background;
    public static final int avatar_badge = R.id.avatar_badge;
    public static final int avatar_container = R.id.avatar_container;
    public static final int bottomRow = R.id.bottomRow;
    public static final int contact_item = R.id.contact_item;
    public static final int destination = R.id.destination;
    public static final int name = R.id.name;
    public static final int progressOverlay = R.id.progressOverlay;
    public static final int shareTargetButton = R.id.shareTargetButton;
    public static final int shareTargetLabel = R.id.shareTargetLabel;
}
