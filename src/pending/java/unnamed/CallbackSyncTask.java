/*
 * Sync client that wraps each SnapshotResponse in StoreSnapshotTokens before handing it to the
 * callback, so snapshot stores can cast back to it.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

final class CallbackSyncTask extends SyncClient {
    public final SnapshotCallback callback;

    CallbackSyncTask(GoogleApiClient apiClient, String str, SnapshotCallback snapshotCallback) {
        super(apiClient, str);
        this.callback = snapshotCallback;
    }

    @Override
    protected final void onResponse(SnapshotResponse response) {
        this.callback.onSnapshot(new StoreSnapshotTokens(response));
    }
}
