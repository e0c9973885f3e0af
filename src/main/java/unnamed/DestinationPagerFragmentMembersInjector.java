/*
 * Fills four fields of a DestinationPagerFragment from the shared AppComponentImpl. It keeps no
 * state beyond that component, so one instance can inject any number of fragments.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.squareup.otto.Bus;

final class DestinationPagerFragmentMembersInjector implements DestinationUpdateCallbacks {
    public final AppComponentImpl component;

    DestinationPagerFragmentMembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void injectMembers(Object obj) {
        DestinationPagerFragment destinationPagerFragment = (DestinationPagerFragment) obj;
        // Built anew on each call from an empty map and activityClassMap().
        destinationPagerFragment.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        destinationPagerFragment.userPreferences = (AccountChangeListener) component.accountChangeListenerProvider.get();
        destinationPagerFragment.eventBus = (Bus) component.eventBusProvider.get();
        destinationPagerFragment.accountProvider = component.accountProvider;
    }
}
