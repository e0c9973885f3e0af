/*
 * Builds a new TripListFragmentMembersInjector per create call, so each fragment gets its own
 * LocationSearchTaskFactory.
 */
package unnamed;

import dagger.internal.Preconditions;

final class TripListFragmentSubcomponentFactory implements TripListFragmentInjectorFactory {
    public final AppComponentImpl component;

    TripListFragmentSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        TripListFragment tripListFragment = (TripListFragment) obj;
        // Null passes the cast and throws NullPointerException here.
        Preconditions.checkNotNull(tripListFragment);
        return new TripListFragmentMembersInjector(component, tripListFragment);
    }
}
