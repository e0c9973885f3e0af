/*
 * Sets only the base fields a ReservationActivity shares with the other toolbar activities:
 * dispatching injector, account state, sharer, dialog factory, share flag, navigator, analytics
 * and feature flags.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.ReservationActivity;

final class ReservationActivityInjector implements ReservationActivityMembers {

  ReservationActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    ReservationActivity instance = (ReservationActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    // sharer is read from the component's displaySize provider.
    instance.sharer = component.displaySize.get();
    // The dialog factory comes from the static AvailabilityProvider.getChecker(), not from the
    // component.
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
  }

  public final AppComponentImpl component;
}
