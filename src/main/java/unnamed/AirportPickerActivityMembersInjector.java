/*
 * Populates an airport picker activity's injected fields from the application component; the
 * airport search-task provider is made once per injector and shared by every activity it injects.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.AirportPickerActivity;

final class AirportPickerActivityMembersInjector implements AirportPickerActivityComponent {
  public final AppComponentImpl component;
  /**
   * Wraps the component's trip repository and is created in the constructor, so it exists before
   * injectMembers can run.
   */
  public Provider stateProvider;

  AirportPickerActivityMembersInjector(AppComponentImpl component, AirportPickerActivity activity) {
    this.component = component;
    stateProvider = new AirportSearchTaskFactory(this.component.tripRepo);
  }

  @Override
  public final void injectMembers(Object instance) {
    AirportPickerActivity activity = (AirportPickerActivity) instance;
    // A new dispatching injector on each call, built from an empty map and the component's
    // activity-class map.
    activity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), this.component.activityClassMap());
    activity.accountState = (AccountChangeListener) this.component.accountChangeListener.get();
    activity.sharer = (DisplaySize) this.component.displaySize.get();
    activity.dialogFactory = AvailabilityProvider.getChecker();
    activity.hideShareItem = (Boolean) this.component.hideShareItem.get();
    activity.navigator = (FormatHelper) this.component.formatHelper.get();
    activity.analytics = (CounterLogger) this.component.counterLogger.get();
    activity.featureFlags = (FeatureFlags) this.component.featureFlags.get();
    activity.locationFinder = (LocationFinder) this.component.locationFinder.get();
    activity.accountIdProvider = this.component.accountIdProvider;
    // The same provider instance on each call, not a new one, unlike the androidInjector above.
    activity.presenterProvider = stateProvider;
  }
}
