/*
 * Feed item that also carries a playlist id, which takes part in equality and hashing.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import javax.inject.Provider;
import java.util.Arrays;
import java.util.List;

/** Feed item with a playlist id. */
public final class PlaylistFeedItem extends ItemModel {
    public final String playlistId;

    public PlaylistFeedItem(String node, String nodeName, long timestamp, String playlistId,
                            List places, PoiListManager poiDatabase, ContentConfig settings,
                            Provider loadEvent,
                            Provider refreshEvent) {
        // The parent stores the shared fields, including the place list.
        super(node, nodeName, timestamp, places, poiDatabase, settings, loadEvent, refreshEvent);
        this.playlistId = playlistId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true; // same object
        }

        if (!(o instanceof PlaylistFeedItem)) {
            return false;
        }

        // Call equals() method of the parent class
        PlaylistFeedItem c = (PlaylistFeedItem)o;
        // Equal only when the parent fields match and the playlist ids match, with null equal to
        // null.
        return super.equals(c) && ObjectsCompat.equals(playlistId, c.playlistId);
    }

    @Override
    public final int hashCode() {
        // Mixes the parent hash with the playlist id, matching the fields used in equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), playlistId});
    }
}
