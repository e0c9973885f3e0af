/*
 * Fills the fields of a DestinationHomeFragment. The constructor builds one Provider with
 * TipsTaskFactory.create over the component's tipsServiceProvider. injectMembers then reads most
 * values from the shared AppComponentImpl, one provider call per field, and hands the fragment
 * that one Provider. The other values come from HolderFactory.INSTANCE, LocaleProvider.INSTANCE
 * and the component's accountProvider field.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.squareup.otto.Bus;

final class DestinationHomeFragmentMembersInjector implements DestinationHomeFragmentInjector {
    public final AppComponentImpl component;
    /**
     * Set once in the constructor, so every fragment injected through this instance receives this
     * same Provider object.
     */
    public Provider provider;

    DestinationHomeFragmentMembersInjector(AppComponentImpl component, DestinationHomeFragment destinationHomeFragment) {
        this.component = component;
        this.provider = TipsTaskFactory.create(component.tipsServiceProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        DestinationHomeFragment destinationHomeFragment = (DestinationHomeFragment) obj;
        // A new dispatching injector is built on each call from an empty map and whatever
        // activityClassMap() returns at that moment.
        destinationHomeFragment.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        destinationHomeFragment.screenMetrics = (DisplaySize) component.displaySizeProvider.get();
        destinationHomeFragment.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
        destinationHomeFragment.eventBus = (Bus) component.eventBusProvider.get();
        destinationHomeFragment.tripManager = (PlaceRepository) HolderFactory.INSTANCE.get();
        destinationHomeFragment.analytics = (CounterLogger) component.counterLoggerProvider.get();
        destinationHomeFragment.tripDetailsStore = (TripStatusGateway) component.tripStatusGatewayProvider.get();
        destinationHomeFragment.tripCache = (FeedService) component.feedServiceProvider.get();
        destinationHomeFragment.impressionLogger = (EventLogger) component.eventLoggerProvider.get();
        destinationHomeFragment.preferences = (ContextualPlanner) component.contextualPlannerProvider.get();
        destinationHomeFragment.tipsRepository = (ResultCache) component.resultCacheProvider.get();
        // The Provider is handed over without calling get(), so no task is requested during
        // injection.
        destinationHomeFragment.requestFactory = this.provider;
        // The component's accountProvider object goes to the fragment as is; nothing is read from
        // it here.
        destinationHomeFragment.accountProvider = component.accountProvider;
        // displaySizeProvider is asked a second time; whether screenMetrics and configuration end
        // up as one object depends on how that provider is scoped.
        destinationHomeFragment.configuration = (DisplaySize) component.displaySizeProvider.get();
        destinationHomeFragment.localeProvider = LocaleProvider.INSTANCE;
        destinationHomeFragment.accessChecker = (FeatureFlags) component.featureFlagsProvider.get();
        // The day-plans and coupons cards take the app's one unqualified Boolean binding.
        destinationHomeFragment.showCardG = (Boolean) component.booleanProvider.get();
        destinationHomeFragment.showCardH = (Boolean) component.booleanProvider.get();
    }
}
