/*
 * Dagger members injector: injectMembers takes a ConstellationsListsActivity and sets each
 * injected field, mostly by calling get on the matching provider of the AppComponentImpl it was
 * built with.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.squareup.otto.Bus;
import com.google.android.apps.travel.onthego.activities.ConstellationsListsActivity;

/**
 * Fills a ConstellationsListsActivity from the component's providers at injection time.
 */
final class ConstellationsListsActivityMembersInjector implements EventListenerExtended {
  public final AppComponentImpl component;

  ConstellationsListsActivityMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    ConstellationsListsActivity activity = (ConstellationsListsActivity) instance;
    // The first map passed is empty; the activity classes come from the component's map.
    activity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    activity.accountState = (AccountChangeListener) component.accountChangeListener.get();
    activity.sharer = (DisplaySize) component.displaySize.get();
    // The dialog factory comes from a static getter, and the image loader below is a new
    // ViewPoolSettings for each activity; neither goes through a provider.
    activity.dialogFactory = AvailabilityProvider.getChecker();
    activity.hideShareItem = (Boolean) component.hideShareItem.get();
    activity.navigator = (FormatHelper) component.formatHelper.get();
    activity.analytics = (CounterLogger) component.counterLogger.get();
    activity.featureFlags = (FeatureFlags) component.featureFlags.get();
    activity.tripStore = (PoiListManager) component.poiListManager.get();
    // The trip id provider is stored unresolved; onCreate resolves it.
    activity.accountIdProvider = component.accountIdProvider;
    activity.imageLoader = new ViewPoolSettings();
    activity.eventBus = (Bus) component.eventBus.get();
    activity.layoutAdapter = (ImageLoader) component.imageLoader.get();
  }
}
