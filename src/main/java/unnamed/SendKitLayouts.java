/*
 * Re-exposes three R.layout ids: the send kit view, a share target item and a suggestion tile.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public final class SendKitLayouts {
    public static final int send_kit_view = R.layout.send_kit_view;
    public static final int shareTargetItem = R.layout.shareTargetItem;
    public static final int suggestion_tile = R.layout.suggestion_tile;
}
