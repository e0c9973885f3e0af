/*
 * Runnable, queued by loadRegistry, that runs an immediate forced list refresh of one account with
 * no age limit.
 */
package unnamed;

final class SyncNowTask implements Runnable {
    public final String account;
    public final PlaceListManager owner;

    @Override
    public final void run() {
        this.owner.refreshList(this.account, 0, true);
    }

    SyncNowTask(PlaceListManager placeListManager, String account) {
        this.owner = placeListManager;
        this.account = account;
    }
}
