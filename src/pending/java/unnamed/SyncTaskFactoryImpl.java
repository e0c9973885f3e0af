/*
 * Builds each task on a new API client made from the session, passing packageName through as the
 * sync string.
 */
package unnamed;

public final class SyncTaskFactoryImpl implements SyncTaskFactory {

    @Override
    public final SyncTask createTask(ClientConnector session, SnapshotCallback callback, String packageName) {
        return new SyncTaskImpl(new ClientHelperImpl().createApiClient(session), packageName, callback);
    }
}
