/*
 * Fills an ItineraryActivity's fields from the application component. It sets the common screen
 * fields first, then this screen's task factories, planner, trip store and header binder. Most
 * fields receive values resolved through get. The factory fields receive new factories that wrap
 * component providers.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/**
 * Sets the activity fields every screen gets, then the itinerary screen's own: the account name,
 * the task providers for loading, looking up and saving itineraries, the shared planner and the
 * logger.
 */
final class ItineraryActivityInjector implements EventListenerExtended {

  ItineraryActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    ItineraryActivity instance = (ItineraryActivity) o;
    // An empty map is passed first and the component's activityClassMap second.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
    // The account id provider itself is stored, not a resolved value, so the id is read when the
    // activity asks for it.
    instance.attractionIdSource = component.accountIdProvider;
    instance.loaderProvider = new RecordQueryTaskFactory(component.itineraryStoreProvider);
    instance.attractionsProvider = new EntityLookupTaskFactory(component.dataStoreProvider);
    instance.saveProvider = new TripIdLookupTaskFactory(component.itineraryStoreProvider);
    // Gets the same featureFlags value as the featureFlags field above.
    instance.experimentConfig = component.featureFlags.get();
    // Builds a new PoiListManagerProvider over the constellation service provider, resolves it at
    // once and casts the result to PoiListManager.
    instance.tripStore = (PoiListManager) new PoiListManagerProvider(component.constellationServiceProvider).get();
    instance.attractionsLoader = component.itineraryPlannerProvider.get();
    instance.headerBinder = component.eventLoggerProvider.get();
  }

  public final AppComponentImpl component;
}
