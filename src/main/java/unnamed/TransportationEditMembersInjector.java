/*
 * Injects a ReservationEditTransportationActivity with the same fields, in the same order, as the
 * hotel editor. Its constructor builds a reservation task provider once from the trip database and
 * service providers. injectMembers passes that provider, the component's task provider and the
 * account id provider on unresolved, and resolves the other values with get().
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.ReservationEditTransportationActivity;

final class TransportationEditMembersInjector implements TransportationEditInjector {
  /**
   * Assigned only in the constructor, so it is shared by every activity this instance injects.
   */
  public Provider reservationSource;
  public final AppComponentImpl component;

  TransportationEditMembersInjector(AppComponentImpl component, ReservationEditTransportationActivity activity) {
    this.component = component;
    reservationSource =
        EditTripTaskFactory.create(component.tripDatabaseProvider, component.serviceProvider);
  }

  @Override
  public final void injectMembers(Object transportationEditActivity) {
    // Fails with ClassCastException before any field is written when given another type.
    ReservationEditTransportationActivity transportationEditActivity1 =
        (ReservationEditTransportationActivity) transportationEditActivity;
    transportationEditActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    transportationEditActivity1.accountState =
        (AccountChangeListener) component.accountChangeProvider.get();
    transportationEditActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    transportationEditActivity1.dialogFactory = AvailabilityProvider.getChecker();
    transportationEditActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    transportationEditActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    transportationEditActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    transportationEditActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    transportationEditActivity1.taskProvider = component.taskProvider;
    transportationEditActivity1.reservationSource = reservationSource;
    transportationEditActivity1.accountIdProvider = component.accountIdProvider;
    transportationEditActivity1.eventLogger = (EventLogger) component.eventLoggerProvider.get();
    // provideLocale() is called on each injection, so the stored locale is whatever it returns at
    // that moment.
    transportationEditActivity1.locale = LocaleProvider.provideLocale();
  }
}
