/*
 * Fetches snapshots through the shared service by turning the session into an API client and
 * wrapping the call as a PendingCall. It saves a snapshot's data and its two tokens into
 * SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;

class BaseSnapshotStore implements SnapshotStore {
    public final ClientHelperImpl helper = new ClientHelperImpl();

    @Override
    public PendingCall fetch(ClientConnector session, String serverToken, int profile, String[] packageNames, byte[] fingerprint) {
        return helper.toPendingResult(ApiConstants.SERVICE.fetch(helper.toApiClient(session), serverToken, profile, packageNames, fingerprint));
    }

    @Override
    public void storeSnapshot(SharedPreferences prefs, SnapshotTokens snapshotTokens) {
        // The cast fails unless the tokens are StoreSnapshotTokens. The data is persisted first,
        // then both tokens are written with commit, which blocks until they are saved.
        PhenotypeTask.persist(prefs, ((StoreSnapshotTokens) snapshotTokens).response.data);
        prefs.edit().putString("__phenotype_server_token", snapshotTokens.getServerToken()).putString("__phenotype_snapshot_token", snapshotTokens.getSnapshotToken()).commit();
    }
}
