/*
 * Gives a TripSelectionFragment a dispatching injector, the trip store, an image loader, the
 * locale and the account id source, reading providers at injection time.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;

final class TripFragmentInjector implements TripListContract {

  TripFragmentInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    TripSelectionFragment instance = (TripSelectionFragment) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.store = component.tripDatabase.get();
    instance.imageLoader = component.imageLoader.get();
    instance.locale = LocaleProvider.provideLocale();
    // Assigned without get(), so the fragment holds the component's object rather than a value
    // from it.
    instance.accountProvider = component.accountIdProvider;
  }

  public final AppComponentImpl component;
}
