/*
 * Injects a ReservationsActivity with eight values: a newly built dispatching Android injector,
 * account state, display size, the availability checker, the share-item flag, the format helper,
 * the counter logger and the feature flags. It keeps no state besides the component, so its result
 * depends only on what the component's providers and the static calls return.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.ReservationsActivity;

final class ReservationsMembersInjector implements ReservationsInjector {
  public final AppComponentImpl component;

  ReservationsMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object reservationsActivity) {
    // An argument that is not a ReservationsActivity fails this cast with ClassCastException.
    ReservationsActivity reservationsActivity1 = (ReservationsActivity) reservationsActivity;
    reservationsActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    reservationsActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    reservationsActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    // AvailabilityProvider.getChecker() is called per injection rather than going through the
    // component.
    reservationsActivity1.dialogFactory = AvailabilityProvider.getChecker();
    reservationsActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    reservationsActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    reservationsActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    reservationsActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
  }
}
