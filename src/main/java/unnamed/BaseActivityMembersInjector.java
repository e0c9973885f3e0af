/*
 * Injects a ReservationFragment from the shared app component. Every value except the account id
 * provider is pulled with get() at injection time, so the fragment holds the instances the
 * providers return at that moment.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.squareup.otto.Bus;

final class BaseActivityMembersInjector implements DetailsCallback {
  public final AppComponentImpl component;

  BaseActivityMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object baseActivity) {
    // The cast throws ClassCastException if injectMembers receives anything other than a
    // ReservationFragment.
    ReservationFragment baseActivity1 = (ReservationFragment) baseActivity;
    baseActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    // Provider results are untyped Objects here, which is why each one is cast to its field's
    // type.
    baseActivity1.dataStore = (TripDatabase) component.tripDatabaseProvider.get();
    baseActivity1.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
    baseActivity1.locale = LocaleProvider.provideLocale();
    baseActivity1.eventLogger = (ItineraryLinks) component.itineraryLinksProvider.get();
    baseActivity1.eventBus = (Bus) component.eventBusProvider.get();
    baseActivity1.tripLogger = (EventLogger) component.eventLoggerProvider.get();
    // accountIdProvider is stored as a provider, not resolved, under the userIdProvider field.
    baseActivity1.userIdProvider = component.accountIdProvider;
  }
}
