/*
 * Injects a RestaurantSearchActivity. The constructor wraps the component's item provider in an
 * item-fetch task provider, which injectMembers stores in the activity's taskProvider. Besides the
 * common UI values it resolves a location finder. It sets feature flags twice, once on
 * featureFlags and once on the activity's own flags field, each from a separate get() call.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.RestaurantSearchActivity;

final class RestaurantSearchMembersInjector implements RestaurantSearchInjector {
  /**
   * Built once in the constructor from component.itemProvider and assigned to the activity's
   * taskProvider.
   */
  public Provider hotelSource;
  public final AppComponentImpl component;

  RestaurantSearchMembersInjector(AppComponentImpl component, RestaurantSearchActivity activity) {
    this.component = component;
    hotelSource = ItemFetchTaskFactory.create(component.itemProvider);
  }

  @Override
  public final void injectMembers(Object restaurantSearchActivity) {
    RestaurantSearchActivity restaurantSearchActivity1 =
        (RestaurantSearchActivity) restaurantSearchActivity;
    restaurantSearchActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    restaurantSearchActivity1.accountState =
        (AccountChangeListener) component.accountChangeProvider.get();
    restaurantSearchActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    restaurantSearchActivity1.dialogFactory = AvailabilityProvider.getChecker();
    restaurantSearchActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    restaurantSearchActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    restaurantSearchActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    restaurantSearchActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // The location finder is resolved at injection time, whereas accountIdProvider and the
    // item-fetch provider stay unresolved.
    restaurantSearchActivity1.locationFinder =
        (LocationFinder) component.locationFinderProvider.get();
    restaurantSearchActivity1.accountIdProvider = component.accountIdProvider;
    // taskProvider here receives this injector's own provider, not component.taskProvider as in
    // the reservation editors.
    restaurantSearchActivity1.taskProvider = hotelSource;
    // the activity keeps its own flags field beside the inherited featureFlags
    restaurantSearchActivity1.flags = (FeatureFlags) component.featureFlagsProvider.get();
  }
}
