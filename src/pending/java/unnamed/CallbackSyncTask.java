package unnamed;

final class CallbackSyncTask extends SyncClient {
    public final SnapshotCallback callback;

    CallbackSyncTask(ApiClient apiClient, String str, SnapshotCallback snapshotCallback) {
        super(apiClient, str);
        this.callback = snapshotCallback;
    }

    @Override
    protected final void onResponse(SnapshotResponse response) {
        // Each response is wrapped as store tokens so snapshot stores can read its data.
        this.callback.onSnapshot(new StoreSnapshotTokens(response));
    }
}
