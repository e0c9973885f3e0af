/*
 * Checks the fragment and returns an injector holding only the component; the fragment is left for
 * injectMembers.
 */
package unnamed;

import dagger.internal.Preconditions;

final class TripListFragment2SubcomponentFactory implements TripListFragment2InjectorFactory {
    public final AppComponentImpl component;

    TripListFragment2SubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        // The cast lets null through to this check.
        Preconditions.checkNotNull((TripListFragment2) obj);
        return new TripListFragment2MembersInjector(component);
    }
}
