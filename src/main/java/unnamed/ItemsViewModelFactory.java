/*
 * Creates a FeedItemsViewModel on each get, resolving account and settings once and keeping the
 * request and source providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FeedItemsViewModel}s.
 */
public final class ItemsViewModelFactory implements Factory {
    public final Provider requestProvider;
    public final Provider accountProvider;
    public final Provider settingsProvider;
    public final Provider sourceProvider;

    public ItemsViewModelFactory(Provider request,
                          Provider account,
                          Provider settings,
                          Provider source) {
        this.requestProvider = request;
        this.accountProvider = account;
        this.settingsProvider = settings;
        this.sourceProvider = source;
    }

    @Override
    public final Object get() {
        FeedItemsViewModel feed = new FeedItemsViewModel();
        // fetchItems asks this provider for a new task on each call.
        feed.itemsRequestProvider = requestProvider;
        feed.account = (PoiListManager) accountProvider.get();
        feed.session = (FormatHelper) settingsProvider.get();
        feed.sourceProvider = sourceProvider;
        // channelId, playlistId, filter and config are not set here; SubscriptionObserver reads
        // config.locale, so config must be assigned before it runs.
        return feed;
    }
}
