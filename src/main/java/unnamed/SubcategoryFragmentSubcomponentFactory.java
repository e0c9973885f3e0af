/*
 * Builds a fresh SubcategoryFragmentMembersInjector on each create call, so each fragment gets its
 * own RestaurantSearchTaskFactory provider.
 */
package unnamed;

import dagger.internal.Preconditions;

final class SubcategoryFragmentSubcomponentFactory implements TripHomePageListener {
    public final AppComponentImpl component;

    SubcategoryFragmentSubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        SubcategoryFragment subcategoryFragment = (SubcategoryFragment) obj;
        // Null reaches this check and throws NullPointerException; a non-fragment has already
        // failed at the cast.
        Preconditions.checkNotNull(subcategoryFragment);
        return new SubcategoryFragmentMembersInjector(component, subcategoryFragment);
    }
}
