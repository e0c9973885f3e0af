/*
 * Injects a TripReservationsFragment. The constructor creates one reservation task provider from
 * the trip database and service providers. injectMembers resolves most dependencies with get() and
 * hands that provider, the component's task provider and the account id provider to the fragment
 * unresolved.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

final class ListItemMembersInjector implements ActionCallbacks {
  public Provider reservationSource;
  public final AppComponentImpl component;

  ListItemMembersInjector(AppComponentImpl component, TripReservationsFragment fragment) {
    this.component = component;
    reservationSource =
        EditTripTaskFactory.create(component.tripDatabaseProvider, component.serviceProvider);
  }

  @Override
  public final void injectMembers(Object reservationsListFragment) {
    // Any object that is not a TripReservationsFragment makes this cast throw ClassCastException
    // before any field is set.
    TripReservationsFragment reservationsListFragment1 =
        (TripReservationsFragment) reservationsListFragment;
    reservationsListFragment1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    reservationsListFragment1.preferences = (AccountChangeListener) component.accountChangeProvider.get();
    reservationsListFragment1.featureFlags = (DisplaySize) component.deviceInfoProvider.get();
    reservationsListFragment1.reservationStore = (EventLogger) component.eventLoggerProvider.get();
    reservationsListFragment1.locale = LocaleProvider.provideLocale();
    reservationsListFragment1.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
    // Both request factories are providers: requestFactory is the component-wide one, and
    // noteRequestFactory is the one built in this injector's constructor.
    reservationsListFragment1.requestFactory = component.taskProvider;
    reservationsListFragment1.noteRequestFactory = reservationSource;
    reservationsListFragment1.accountIdProvider = component.accountIdProvider;
  }
}
