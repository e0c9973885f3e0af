/*
 * Runnable that PlaceListManager schedules after a list edit; it runs a forced list refresh of one
 * account with no age limit.
 */
package unnamed;

final class DelayedSyncTask implements Runnable {
    public final String account;
    public final PlaceListManager owner;

    @Override
    public final void run() {
        this.owner.refreshList(this.account, 0, true);
    }

    DelayedSyncTask(PlaceListManager placeListManager, String account) {
        this.owner = placeListManager;
        this.account = account;
    }
}
