/*
 * Injects a ReservationEditFlightActivity. The constructor builds two task providers once from the
 * component's trip database and service providers. injectMembers then copies them, unresolved,
 * into the activity along with values resolved from the component. Because create() makes a new
 * injector on each call, each activity gets its own pair of task providers.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

final class FlightEditMembersInjector implements FlightEditInjector {
  /**
   * Created once in the constructor and handed unresolved to the activity's reservationSource on
   * every injection.
   */
  public Provider reservationSource;
  /**
   * Built over the component's service provider and stored in the activity's searchTaskProvider.
   */
  public Provider flightHelper;
  public final AppComponentImpl component;

  FlightEditMembersInjector(AppComponentImpl component, ReservationEditFlightActivity activity) {
    this.component = component;
    reservationSource =
        EditTripTaskFactory.create(component.tripDatabaseProvider, component.serviceProvider);
    flightHelper = new FlightSearchTaskFactory(component.serviceProvider);
  }

  @Override
  public final void injectMembers(Object flightEditActivity) {
    ReservationEditFlightActivity flightEditActivity1 =
        (ReservationEditFlightActivity) flightEditActivity;
    // newDispatchingAndroidInjector is called on every injection, using the component's activity
    // class map.
    flightEditActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    // get() runs on each injection, so the activity receives whatever the provider yields at that
    // moment.
    flightEditActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    flightEditActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    // The dialog checker comes from a static call on AvailabilityProvider, not from a component
    // provider.
    flightEditActivity1.dialogFactory = AvailabilityProvider.getChecker();
    flightEditActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    flightEditActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    flightEditActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    flightEditActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // taskProvider and accountIdProvider are handed over as providers, so the activity resolves them
    // itself rather than at injection.
    flightEditActivity1.taskProvider = component.taskProvider;
    flightEditActivity1.reservationSource = reservationSource;
    flightEditActivity1.accountIdProvider = component.accountIdProvider;
    flightEditActivity1.eventLogger = (EventLogger) component.eventLoggerProvider.get();
    flightEditActivity1.locale = LocaleProvider.provideLocale();
    flightEditActivity1.searchTaskProvider = flightHelper;
  }
}
