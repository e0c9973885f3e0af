/*
 * Sync job started with a tag, with a timeout in milliseconds.
 */
package unnamed;

public interface SyncTask {

    boolean start(String tag);

    void setTimeout(long millis);
}
