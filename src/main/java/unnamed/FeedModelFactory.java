/*
 * Creates a new PlaceListViewModel on each get and hands it the injected dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PlaceListViewModel}s.
 */
public final class FeedModelFactory implements Factory {
    public final Provider resourceProvider;
    public final Provider accountProvider;
    public final Provider configProvider;

    public FeedModelFactory(Provider resources, Provider account, Provider settings) {
        this.resourceProvider = resources;
        this.accountProvider = account;
        this.configProvider = settings;
    }

    @Override
    public final Object get() {
        PlaceListViewModel model = new PlaceListViewModel();
        // The provider itself is stored, unresolved, while the next two are resolved once, at
        // creation.
        model.hours = this.resourceProvider;
        model.repository = (PoiListManager) this.accountProvider.get();
        model.resources = (FormatHelper) this.configProvider.get();
        return model;
    }
}
