package unnamed;

/**
 * A {@link Factory} for {@link PlaceListViewModel}s.
 */
public final class FeedModelFactory implements Factory {
    public final Provider2 resourceProvider;
    public final Provider2 accountProvider;
    public final Provider2 configProvider;

    public FeedModelFactory(Provider2 resources, Provider2 account, Provider2 settings) {
        this.resourceProvider = resources;
        this.accountProvider = account;
        this.configProvider = settings;
    }

    /**
     * Each call makes a new model. hours keeps the provider itself, while repository and resources
     * take values fetched now.
     */
    @Override
    public final Object create() {
        PlaceListViewModel model = new PlaceListViewModel();
        model.hours = this.resourceProvider;
        model.repository = (PoiListManager) this.accountProvider.get();
        model.resources = (FormatHelper) this.configProvider.get();
        return model;
    }
}
