/*
 * Snapshot store that persists the response data of StoreSnapshotTokens, then runs the base save,
 * which commits both tokens.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SnapshotStoreImpl extends BaseSnapshotStore {
    public final ClientHelperImpl helper = new ClientHelperImpl();

    @Override
    public final void storeSnapshot(SharedPreferences prefs, SnapshotTokens snapshotTokens) {
        PhenotypeTask.persist(prefs, ((StoreSnapshotTokens) snapshotTokens).response.data);
        super.storeSnapshot(prefs, snapshotTokens);
    }
}
