/*
 * Creates a SyncTask for a session whose snapshot results go to the callback.
 */
package unnamed;

public interface SyncTaskFactory {

    SyncTask createTask(ClientConnector session, SnapshotCallback callback, String tag);
}
