/*
 * When the subscription repository is ready, loads items for the entry at the configured locale
 * and reloads them each time that entry changes.
 */
package unnamed;

import android.arch.lifecycle.Observer;

/** {@link Consumer} for when the corresponding repository is ready. */
public final class SubscriptionObserver implements Consumer {
    public final FeedItemsViewModel owner;

    public SubscriptionObserver(FeedItemsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object channelSubscriptionRepositoryObject) {
        ListRepository subscriptions = ((ListRepository)
                channelSubscriptionRepositoryObject);
        // The entry is keyed by config.locale, so config must be non-null here.
        owner.pendingSubscription = subscriptions.getOrCreateEntry(owner.config.locale);
        ListItem initial = (ListItem) owner.pendingSubscription.getValue();
        // The initial fetch uses the entry's current value, which may be null; fetchItems then
        // sends an empty id list.
        owner.fetchItems(initial);
        // Kept on the owner so that onCleared can remove this observer.
        owner.pendingCallback = new Observer() {
            @Override
            public void onChanged(Object entry) {
                owner.fetchItems((ListItem) entry);
            }
        };
        // A forever observer does not follow any lifecycle, and it stays until onCleared removes
        // it.
        owner.pendingSubscription.observeForever(owner.pendingCallback);
    }

}
