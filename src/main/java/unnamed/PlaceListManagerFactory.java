/*
 * Provider that builds a new PlaceListManager, with its own scheduler thread, on each get(). It
 * passes the application and feature flags to the constructor and then fills the remaining five
 * dependency fields.
 */
package unnamed;

import com.squareup.otto.Bus;

import javax.inject.Provider;
import android.app.Application;
import android.content.Context;

public final class PlaceListManagerFactory implements Provider {
    public final Provider applicationProvider;
    public final Provider contextProvider;
    public final Provider databaseProvider;
    public final Provider eventBusProvider;
    public final Provider freshnessProvider;
    public final Provider configProvider;
    public final Provider settingsProvider;

    public PlaceListManagerFactory(Provider applicationProvider, Provider configProvider, Provider settingsProvider, Provider databaseProvider, Provider freshnessProvider, Provider contextProvider, Provider eventBusProvider) {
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
        // Lifecycle registration runs inside the constructor, so it happens before the fields
        // below are assigned.
        PlaceListManager placeListManager = new PlaceListManager((Application) this.applicationProvider.get(), (FeatureFlags) this.configProvider.get());
        placeListManager.settings = (PlaceRepository) this.settingsProvider.get();
        placeListManager.listDatabase = (TripDao) this.databaseProvider.get();
        placeListManager.freshnessChecker = (ConstellationsSyncer) this.freshnessProvider.get();
        placeListManager.context = (Context) this.contextProvider.get();
        placeListManager.eventBus = (Bus) this.eventBusProvider.get();
        return placeListManager;
    }
}
