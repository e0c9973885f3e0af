package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.ItinerariesActivity;

/**
 * Sets the activity fields every screen gets, then the day plans screen's own: the account name,
 * the provider of the task that loads the plans, and the logger.
 */
final class ItinerariesActivityInjector implements EventListenerExtended {

  ItinerariesActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    ItinerariesActivity instance = (ItinerariesActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
    instance.accountProvider = component.accountIdProvider;
    instance.serviceProvider = new TripDetailsTaskFactory(component.dataStoreProvider, component.itineraryPlannerProvider);
    instance.impressionLogger = component.eventLoggerProvider.get();
  }

  public final AppComponentImpl component;
}
