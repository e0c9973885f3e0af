/*
 * Injects a RestaurantsListActivity. The constructor builds two task providers once: one over the
 * tips provider, and one over the restaurant service and POI list manager providers. injectMembers
 * resolves the common UI values and assembles a fresh SearchRequest for the filter state. It hands
 * the two task providers, the map fragment provider and the account id provider over unresolved.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.RestaurantsListActivity;

final class RestaurantsListMembersInjector implements RestaurantsListInjector {
  public Provider restaurantSource;
  public Provider listHelper;
  public final AppComponentImpl component;

  RestaurantsListMembersInjector(AppComponentImpl component, RestaurantsListActivity activity) {
    this.component = component;
    restaurantSource = TipsTaskFactory.create(component.tipsProvider);
    listHelper =
        RestaurantSearchTaskFactory.create(
            component.restaurantServiceProvider, component.poiListManagerProvider);
  }

  @Override
  public final void injectMembers(Object restaurantsListActivity) {
    RestaurantsListActivity restaurantsListActivity1 =
        (RestaurantsListActivity) restaurantsListActivity;
    restaurantsListActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    restaurantsListActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    restaurantsListActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    restaurantsListActivity1.dialogFactory = AvailabilityProvider.getChecker();
    restaurantsListActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    restaurantsListActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    restaurantsListActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    ((ToolbarActivity) restaurantsListActivity1).featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // the activity keeps its own flags field beside the inherited featureFlags
    restaurantsListActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // A new SearchRequest is built on each injection, so activities never share filter state
    // through this injector. Its query comes from HolderFactory's singleton rather than from the
    // component.
    SearchRequest searchRequest = new SearchRequest();
    searchRequest.query = (PlaceRepository) HolderFactory.INSTANCE.get();
    searchRequest.config = (FeatureFlags) component.featureFlagsProvider.get();
    searchRequest.hasStars = (Boolean) component.booleanProvider.get();
    restaurantsListActivity1.filterState =
        searchRequest;
    restaurantsListActivity1.fetchTaskProvider = restaurantSource;
    restaurantsListActivity1.destinationRepository =
        (ResultCache) component.resultCacheProvider.get();
    restaurantsListActivity1.groupTaskProvider = listHelper;
    restaurantsListActivity1.mapFragmentProvider = component.mapFragmentProvider;
    restaurantsListActivity1.accountProvider = component.accountIdProvider;
    restaurantsListActivity1.locationSource = (LocationFinder) component.locationFinderProvider.get();
    // The LocaleProvider instance itself is stored here, whereas the other injectors store the
    // result of provideLocale().
    restaurantsListActivity1.localeProvider = LocaleProvider.INSTANCE;
  }
}
