/*
 * Sync task delegating to a CallbackSyncTask, which forwards responses to the callback as
 * StoreSnapshotTokens.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SyncTaskImpl implements SyncTask {

    public final SyncClient syncer;

    SyncTaskImpl(GoogleApiClient apiClient, String str, SnapshotCallback snapshotCallback) {
        this.syncer = new CallbackSyncTask(apiClient, str, snapshotCallback);
    }

    @Override
    public final boolean start(String tag) {
        // A null tag throws NullPointerException; start always passes a fixed 3 as the second
        // argument.
        Preconditions.checkNotNull(tag);
        return this.syncer.start(tag, 3);
    }

    @Override
    public final void setTimeout(long millis) {
        this.syncer.timeout = millis;
    }
}
