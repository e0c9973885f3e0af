/*
 * Runnable that force-refreshes whichever account is active when it runs, with no age limit.
 */
package unnamed;

final class ResyncTask implements Runnable {
    public final PlaceListManager owner;

    @Override
    public final void run() {
        this.owner.refreshList(this.owner.activeAccount, 0, true);
    }

    ResyncTask(PlaceListManager placeListManager) {
        this.owner = placeListManager;
    }
}
