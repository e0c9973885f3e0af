/*
 * Injects a TimelineActivity with dependencies from AppComponentImpl. Each call to injectMembers
 * reads every provider again through get(), except dialogFactory, which comes from a static
 * lookup.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.TimelineActivity;

/** Sets only the activity fields every screen gets. */
final class TimelineActivityInjector implements EventListenerExtended {

  TimelineActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    // Any object other than a TimelineActivity throws ClassCastException before any field is set.
    TimelineActivity instance = (TimelineActivity) o;
    // Builds a dispatching injector from an empty map and the component's activity class map.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
  }

  public final AppComponentImpl component;
}
