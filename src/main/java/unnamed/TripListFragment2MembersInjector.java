/*
 * Fills five fields of a TripListFragment2 from the shared AppComponentImpl and LocaleProvider,
 * keeping no per-fragment state.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;

final class TripListFragment2MembersInjector implements ListingTwiddler {
    public final AppComponentImpl component;

    TripListFragment2MembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void injectMembers(Object obj) {
        TripListFragment2 tripListFragment2 = (TripListFragment2) obj;
        tripListFragment2.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        // store takes the TripDatabase instance; the cast throws if the provider yields another
        // type.
        tripListFragment2.store = (TripDatabase) component.tripDatabaseProvider.get();
        tripListFragment2.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
        // provideLocale() is called on each injection, so each fragment gets whatever that call
        // returns at the time.
        tripListFragment2.locale = LocaleProvider.provideLocale();
        tripListFragment2.accountProvider = component.accountProvider;
    }
}
