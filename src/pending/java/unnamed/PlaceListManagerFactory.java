package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The constructor only registers lifecycle listeners. Dependencies are set afterwards, before any
 * caller receives the instance.
 */
public final class PlaceListManagerFactory implements Provider {
    public final Provider2 applicationProvider;
    public final Provider2 contextProvider;
    public final Provider2 databaseProvider;
    public final Provider2 eventBusProvider;
    public final Provider2 freshnessProvider;
    public final Provider2 configProvider;
    public final Provider2 settingsProvider;

    public PlaceListManagerFactory(Provider2 applicationProvider, Provider2 configProvider, Provider2 settingsProvider, Provider2 databaseProvider, Provider2 freshnessProvider, Provider2 contextProvider, Provider2 eventBusProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.freshnessProvider = freshnessProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        // Application and config are constructor arguments because registration needs them during
        // construction.
        PlaceListManager placeListManager = new PlaceListManager((Application) this.applicationProvider.get(), (ConfigReader) this.configProvider.get());
        placeListManager.settings = (PlaceRepository) this.settingsProvider.get();
        placeListManager.listDatabase = (ListDatabase) this.databaseProvider.get();
        placeListManager.freshnessChecker = (FreshnessChecker) this.freshnessProvider.get();
        placeListManager.context = (Context) this.contextProvider.get();
        placeListManager.eventBus = (EventBus) this.eventBusProvider.get();
        return placeListManager;
    }
}
