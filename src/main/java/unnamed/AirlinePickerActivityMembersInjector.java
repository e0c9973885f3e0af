/*
 * Fills an airline picker activity's injected fields from the application component, and makes one
 * search-task provider per injector that every activity injected through this instance shares.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.AirlinePickerActivity;

final class AirlinePickerActivityMembersInjector implements AirlinePickerActivityComponent {
  public final AppComponentImpl component;
  /**
   * Built once in the constructor from the component's trip repository and handed unchanged to
   * each injected activity.
   */
  public Provider stateProvider;

  AirlinePickerActivityMembersInjector(AppComponentImpl component, AirlinePickerActivity activity) {
    this.component = component;
    stateProvider = new AirlineSearchTaskFactory(this.component.tripRepo);
  }

  @Override
  public final void injectMembers(Object instance) {
    AirlinePickerActivity activity = (AirlinePickerActivity) instance;
    // A fresh dispatching injector on each call, built from no extra string-keyed bindings plus
    // the component's activity-class map.
    activity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    // Each get() here resolves through the component's provider, so that binding's scope decides
    // whether instances are shared.
    activity.accountState = (AccountChangeListener) component.accountChangeListener.get();
    activity.sharer = (DisplaySize) component.displaySize.get();
    activity.dialogFactory = AvailabilityProvider.getChecker();
    activity.hideShareItem = (Boolean) component.hideShareItem.get();
    activity.navigator = (FormatHelper) component.formatHelper.get();
    activity.analytics = (CounterLogger) component.counterLogger.get();
    activity.featureFlags = (FeatureFlags) component.featureFlags.get();
    activity.locationFinder = (LocationFinder) component.locationFinder.get();
    activity.accountIdProvider = component.accountIdProvider;
    activity.presenterProvider = stateProvider;
  }
}
