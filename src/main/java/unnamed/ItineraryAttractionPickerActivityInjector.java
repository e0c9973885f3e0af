package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.ItineraryAttractionPickerActivity;

/** Sets the activity fields every screen gets, then the picker's account, location finder and search task provider. */
final class ItineraryAttractionPickerActivityInjector implements EventListenerExtended {

  ItineraryAttractionPickerActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    ItineraryAttractionPickerActivity instance = (ItineraryAttractionPickerActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    // The picker declares its own featureFlags, which hides the one of ToolbarActivity; both are set.
    ((ToolbarActivity) instance).featureFlags = component.featureFlags.get();
    instance.featureFlags = component.featureFlags.get();
    instance.locationFinder = component.locationFinder.get();
    instance.accountIdProvider = component.accountIdProvider;
    instance.serviceProvider = new CandidateFilterTaskFactory(component.dataStoreProvider);
  }

  public final AppComponentImpl component;
}
