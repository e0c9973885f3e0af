/*
 * Injects a ReservationEditHotelActivity with the same values the flight editor receives, minus
 * the search task provider. The reservation task provider is built once per injector from the trip
 * database and service providers and passed to the activity unresolved.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.ReservationEditHotelActivity;

final class HotelEditMembersInjector implements HotelEditInjector {
  /**
   * Assigned only in the constructor, so each activity injected by this instance receives the same
   * provider object.
   */
  public Provider reservationSource;
  public final AppComponentImpl component;

  HotelEditMembersInjector(AppComponentImpl component, ReservationEditHotelActivity activity) {
    this.component = component;
    reservationSource =
        EditTripTaskFactory.create(component.tripDatabaseProvider, component.serviceProvider);
  }

  @Override
  public final void injectMembers(Object hotelEditActivity) {
    ReservationEditHotelActivity hotelEditActivity1 =
        (ReservationEditHotelActivity) hotelEditActivity;
    // A new dispatching injector is created on every call from an empty map and the component's
    // activity class map.
    hotelEditActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    hotelEditActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    hotelEditActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    hotelEditActivity1.dialogFactory = AvailabilityProvider.getChecker();
    hotelEditActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    hotelEditActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    hotelEditActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    hotelEditActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // taskProvider and accountIdProvider are passed as providers, leaving the activity to call
    // get() itself.
    hotelEditActivity1.taskProvider = component.taskProvider;
    hotelEditActivity1.reservationSource = reservationSource;
    hotelEditActivity1.accountIdProvider = component.accountIdProvider;
    hotelEditActivity1.eventLogger = (EventLogger) component.eventLoggerProvider.get();
    hotelEditActivity1.locale = LocaleProvider.provideLocale();
  }
}
