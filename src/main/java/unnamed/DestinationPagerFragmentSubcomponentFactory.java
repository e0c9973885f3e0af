/*
 * Checks the target and returns an injector bound only to the component; the fragment is not
 * passed on, and that injector takes it as the argument of injectMembers.
 */
package unnamed;

import dagger.internal.Preconditions;

final class DestinationPagerFragmentSubcomponentFactory implements DestinationUpdateListener {
    public final AppComponentImpl component;

    DestinationPagerFragmentSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        Preconditions.checkNotNull((DestinationPagerFragment) obj);
        return new DestinationPagerFragmentMembersInjector(component);
    }
}
