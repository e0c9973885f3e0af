/*
 * Copies dependencies into the fields of a MissingLandmarkFeedbackActivity when injectMembers is
 * called, mostly by calling get() on the component's providers.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.MissingLandmarkFeedbackActivity;

/**
 * Fills a MissingLandmarkFeedbackActivity from the component's providers (see
 * MissingLandmarkFeedbackComponent): the toolbar screen's members, the place picker helper and the
 * user settings.
 */
final class MissingLandmarkFeedbackInjector implements EventListenerExtended {
  public final AppComponentImpl component;

  MissingLandmarkFeedbackInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    // Any other type fails here with ClassCastException before any field is set.
    MissingLandmarkFeedbackActivity activity = (MissingLandmarkFeedbackActivity) instance;
    // Built anew on each injection from an empty map and the component's activity class map.
    activity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    activity.accountState = (AccountChangeListener) component.accountChangeListener.get();
    activity.sharer = (DisplaySize) component.displaySize.get();
    // Does not come from the component: the checker is taken from AvailabilityProvider's static
    // method.
    activity.dialogFactory = AvailabilityProvider.getChecker();
    activity.hideShareItem = (Boolean) component.hideShareItem.get();
    activity.navigator = (FormatHelper) component.formatHelper.get();
    activity.analytics = (CounterLogger) component.counterLogger.get();
    activity.featureFlags = (FeatureFlags) component.featureFlags.get();
    // A new PlacePickerHelper is made on every injection rather than taken from a provider.
    activity.placeResolver = new PlacePickerHelper();
    activity.settings = (UserManager) component.userManager.get();
  }
}
