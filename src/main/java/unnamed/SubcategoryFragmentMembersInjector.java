/*
 * Injects a SubcategoryFragment. The constructor builds one Provider with
 * RestaurantSearchTaskFactory.create over the component's feedServiceProvider and
 * taskRunnerProvider. injectMembers gives every fragment it handles that same Provider, plus
 * values read from the component.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

final class SubcategoryFragmentMembersInjector implements ExpandableFragmentListener {
    public final AppComponentImpl component;
    public Provider provider;

    SubcategoryFragmentMembersInjector(AppComponentImpl component, SubcategoryFragment subcategoryFragment) {
        this.component = component;
        this.provider = RestaurantSearchTaskFactory.create(component.feedServiceProvider, component.taskRunnerProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        SubcategoryFragment subcategoryFragment = (SubcategoryFragment) obj;
        subcategoryFragment.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        subcategoryFragment.restaurantSearchTaskProvider = this.provider;
        // tripRepository receives the ImageLoader instance and sessionStore the ItineraryLinks
        // one; either cast throws if its provider hands back another type.
        subcategoryFragment.tripRepository = (ImageLoader) component.imageLoaderProvider.get();
        subcategoryFragment.sessionStore = (ItineraryLinks) component.itineraryLinksProvider.get();
        subcategoryFragment.accountProvider = component.accountProvider;
    }
}
