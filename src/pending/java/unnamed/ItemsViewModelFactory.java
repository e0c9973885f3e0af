package unnamed;

/**
 * A {@link Factory} for {@link FeedItemsViewModel}s.
 */
public final class ItemsViewModelFactory implements Factory {
    public final Provider2 requestProvider;
    public final Provider2 accountProvider;
    public final Provider2 settingsProvider;
    public final Provider2 sourceProvider;

    public ItemsViewModelFactory(Provider2 request,
                          Provider2 account,
                          Provider2 settings,
                          Provider2 source) {
        this.requestProvider = request;
        this.accountProvider = account;
        this.settingsProvider = settings;
        this.sourceProvider = source;
    }

    @Override
    public final Object create() {
        FeedItemsViewModel feed = new FeedItemsViewModel();
        // channelId, playlistId, filter and config are not set here and must be assigned before
        // fetching.
        feed.itemsRequestProvider = requestProvider;
        feed.account = (PoiListManager) accountProvider.get();
        feed.session = (FormatHelper) settingsProvider.get();
        feed.sourceProvider = sourceProvider;
        return feed;
    }
}
