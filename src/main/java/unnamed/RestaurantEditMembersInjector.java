/*
 * Injects a ReservationEditRestaurantActivity. Its constructor builds a reservation task provider
 * once from the trip database and service providers. injectMembers resolves the shared UI and
 * logging values with get(), passes that task provider, the component's task provider and the
 * account id provider unresolved, and sets the locale last.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;

final class RestaurantEditMembersInjector implements RestaurantEditInjector {
  /**
   * One provider per injector instance, so repeated injections through the same instance hand out
   * this same object.
   */
  public Provider reservationSource;
  public final AppComponentImpl component;

  RestaurantEditMembersInjector(AppComponentImpl component, ReservationEditRestaurantActivity activity) {
    this.component = component;
    reservationSource =
        EditTripTaskFactory.create(component.tripDatabaseProvider, component.serviceProvider);
  }

  @Override
  public final void injectMembers(Object restaurantEditActivity) {
    // Fails with ClassCastException for any other type before any field is written.
    ReservationEditRestaurantActivity restaurantEditActivity1 =
        (ReservationEditRestaurantActivity) restaurantEditActivity;
    restaurantEditActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    // Each get() here resolves at injection time, so the activity holds the value the provider
    // returned when it was injected.
    restaurantEditActivity1.accountState =
        (AccountChangeListener) component.accountChangeProvider.get();
    restaurantEditActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    restaurantEditActivity1.dialogFactory = AvailabilityProvider.getChecker();
    restaurantEditActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    restaurantEditActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    restaurantEditActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    restaurantEditActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    restaurantEditActivity1.taskProvider = component.taskProvider;
    restaurantEditActivity1.reservationSource = reservationSource;
    restaurantEditActivity1.accountIdProvider = component.accountIdProvider;
    restaurantEditActivity1.eventLogger = (EventLogger) component.eventLoggerProvider.get();
    // The locale is resolved here at injection, while taskProvider and accountIdProvider stay
    // unresolved providers.
    restaurantEditActivity1.locale = LocaleProvider.provideLocale();
  }
}
