/*
 * Fixed-delay Runnable that syncs one account's lists only when the last sync is over 900000 ms
 * (15 minutes) old and refreshes are enabled.
 */
package unnamed;

final class PeriodicSyncTask implements Runnable {
    public final String account;
    public final PlaceListManager owner;

    @Override
    public final void run() {
        this.owner.refreshList(this.account, 900000, false);
    }

    PeriodicSyncTask(PlaceListManager placeListManager, String account) {
        this.owner = placeListManager;
        this.account = account;
    }
}
