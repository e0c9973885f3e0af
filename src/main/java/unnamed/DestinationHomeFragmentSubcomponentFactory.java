/*
 * Creates a DestinationHomeFragmentMembersInjector for a fragment, passing on the AppComponentImpl
 * this factory was built with.
 */
package unnamed;

import dagger.internal.Preconditions;

final class DestinationHomeFragmentSubcomponentFactory implements DestinationHomeFragmentInjectorFactory {
    public final AppComponentImpl component;

    DestinationHomeFragmentSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        DestinationHomeFragment destinationHomeFragment = (DestinationHomeFragment) obj;
        // The cast runs first: a wrong type throws ClassCastException, while null gets past it and
        // fails here.
        Preconditions.checkNotNull(destinationHomeFragment);
        return new DestinationHomeFragmentMembersInjector(component, destinationHomeFragment);
    }
}
