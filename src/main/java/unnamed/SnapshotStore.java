/*
 * Fetches snapshots for a session and stores snapshot tokens into SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;

public interface SnapshotStore {

    void storeSnapshot(SharedPreferences prefs, SnapshotTokens tokens);

    PendingCall fetch(ClientConnector session, String serverToken, int profile, String[] packageNames, byte[] fingerprint);
}
