/*
 * Injects a TripListFragment and, unlike the other fragment injectors here, sets no
 * androidInjector. The constructor builds one LocationSearchTaskFactory over the trip repo and
 * location finder providers. injectMembers gives every fragment that same provider, plus values
 * from the component.
 */
package unnamed;

import javax.inject.Provider;
import com.squareup.otto.Bus;

final class TripListFragmentMembersInjector implements TripsUpdateCallbacks {
    public final AppComponentImpl component;
    public Provider provider;

    TripListFragmentMembersInjector(AppComponentImpl component, TripListFragment tripListFragment) {
        this.component = component;
        this.provider = new LocationSearchTaskFactory(component.tripRepoProvider, component.locationFinderProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        TripListFragment tripListFragment = (TripListFragment) obj;
        tripListFragment.userPreferences = (AccountChangeListener) component.accountChangeListenerProvider.get();
        tripListFragment.eventBus = (Bus) component.eventBusProvider.get();
        // tripRepository receives the FormatHelper, tripSorter the EventLogger and tripCounter the
        // ImageLoader, as the casts fix them.
        tripListFragment.tripRepository = (FormatHelper) component.formatHelperProvider.get();
        tripListFragment.destinationCache = (ExpiringCache) component.expiringCacheProvider.get();
        tripListFragment.tripSelector = (TripStatusGateway) component.tripStatusGatewayProvider.get();
        tripListFragment.tripSorter = (EventLogger) component.eventLoggerProvider.get();
        tripListFragment.tripCounter = (ImageLoader) component.imageLoaderProvider.get();
        tripListFragment.locale = LocaleProvider.provideLocale();
        // clock comes from a createHelper() call on each injection, not from a provider.
        tripListFragment.clock = component.createHelper();
        tripListFragment.tripHelper = (TripDatabase) component.tripDatabaseProvider.get();
        tripListFragment.destinationStore = (TripManager) component.tripManagerProvider.get();
        // The same Provider object built in the constructor goes to every fragment this injector
        // handles.
        tripListFragment.apiClientProvider = this.provider;
        tripListFragment.accountProvider = component.accountProvider;
        tripListFragment.inferredTripsSetting = (FeatureFlags) component.featureFlagsProvider.get();
    }
}
