/*
 * Receives the server and snapshot tokens once a sync produces a snapshot.
 */
package unnamed;

public interface SnapshotCallback {

    void onSnapshot(SnapshotTokens tokens);
}
