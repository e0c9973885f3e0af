/*
 * Populates a LandmarkSearchActivity from the shared component. The constructor builds one task
 * provider through EntitySuggestionTaskFactory, and injectMembers fills the toolbar-level fields,
 * then the search-specific ones, and hands that same provider over.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.LandmarkSearchActivity;

final class LandmarkSearchActivityInjector implements ItineraryViewListener {

  LandmarkSearchActivityInjector(AppComponentImpl component, LandmarkSearchActivity instance) {
    this.component = component;
    // Built once per injector from the component's placeTaskProvider, so every injection through
    // this injector reuses it.
    this.provider = EntitySuggestionTaskFactory.create(component.placeTaskProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    LandmarkSearchActivity instance = (LandmarkSearchActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    ((ToolbarActivity) instance).featureFlags = component.featureFlags.get();
    instance.locationFinder = component.locationFinder.get();
    instance.accountIdProvider = component.accountIdProvider;
    instance.searchLogger = component.eventLogger.get();
    // Assigned through the LandmarkSearchActivity type, after the cast assignment above that
    // targets the field as declared in ToolbarActivity; if the subclass declares its own field of
    // that name, both receive a value.
    instance.featureFlags = component.featureFlags.get();
    instance.taskProvider = provider;
  }

  public final AppComponentImpl component;

  public Provider provider;
}
