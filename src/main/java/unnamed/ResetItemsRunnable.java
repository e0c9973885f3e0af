/*
 * Empties a FeedSectionViewModel's items and publishes the empty state.
 */
package unnamed;

/** Clears the items and publishes the empty list. */
public final class ResetItemsRunnable implements Runnable {

    public final FeedSectionViewModel owner;

    @Override
    public final void run() {
        owner.refreshEvents.setValue(null);
        // Cleared in place, so observers receive the same list instance, now empty.
        owner.items.clear();
        owner.itemsLiveData.setValue(owner.items);
        // Loading always ends false, even if no load was under way.
        owner.loadingState.setValue(false);
    }

    public ResetItemsRunnable(FeedSectionViewModel owner) {
        this.owner = owner;
    }
}
