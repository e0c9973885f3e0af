/*
 * Fills a browse-category activity's fields from the application component: shared services come
 * from its providers, while fragmentProvider receives the component's account provider itself
 * rather than a resolved value.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.BrowseCategoryActivity;

final class BrowseCategoryActivityMembersInjector implements BrowseCategoryActivityComponent {
  public final AppComponentImpl component;

  BrowseCategoryActivityMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    BrowseCategoryActivity activity = (BrowseCategoryActivity) instance;
    // Built fresh on each call from an empty map and the activity-class map.
    activity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    activity.accountState = (AccountChangeListener) component.accountChangeListener.get();
    activity.sharer = (DisplaySize) component.displaySize.get();
    activity.dialogFactory = AvailabilityProvider.getChecker();
    activity.hideShareItem = (Boolean) component.hideShareItem.get();
    activity.navigator = (FormatHelper) component.formatHelper.get();
    activity.analytics = (CounterLogger) component.counterLogger.get();
    activity.featureFlags = (FeatureFlags) component.featureFlags.get();
    // The category and list stores are resolved through the component's providers at injection
    // time.
    activity.categoryStore = (LandmarkByCategoryProvider) component.landmarkByCategoryProvider.get();
    activity.tripStore = (PoiListManager) component.poiListManager.get();
    // The provider object itself is stored, so resolving it is left to the activity.
    activity.fragmentProvider = component.accountProvider;
  }
}
