/*
 * Populates a PlacePickerActivity with the toolbar-level fields common to the other activity
 * injectors here, plus a location finder, the account id source and a place-search task provider.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.PlacePickerActivity;

final class PlacePickerActivityInjector implements PlacePickerActivityMembers {

  PlacePickerActivityInjector(AppComponentImpl component, PlacePickerActivity instance) {
    this.component = component;
    // Wraps the component's taskFactoryProvider; created once in the constructor and reused for
    // every injection by this injector.
    this.provider = new PlaceSearchTaskFactory(component.taskFactoryProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    PlacePickerActivity instance = (PlacePickerActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
    instance.locationFinder = component.locationFinder.get();
    // Passed as the component's object itself, without calling get().
    instance.accountIdProvider = component.accountIdProvider;
    // The same provider object goes to every activity injected through this injector.
    instance.taskFactoryProvider = provider;
  }

  public final AppComponentImpl component;

  public Provider provider;
}
