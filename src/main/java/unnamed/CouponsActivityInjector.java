/*
 * Injects a CouponsActivity from AppComponentImpl. injectMembers casts its argument, fills most
 * fields with the providers' current values, and hands the activity two providers to resolve
 * later. The task provider is built once in the constructor from the component's format helper and
 * trip repository providers, so every activity injected by one injector gets the same provider
 * object.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.CouponsActivity;

/**
 * Fills a CouponsActivity from the component's providers. The coupon task provider is built once
 * per injector: each task gets a new ItineraryManager over the component's RPC client.
 */
final class CouponsActivityInjector implements EventListenerExtended {
  public final AppComponentImpl component;
  /**
   * Set once in the constructor and given to each injected activity as accountProvider.
   */
  public final Provider taskProvider;

  CouponsActivityInjector(AppComponentImpl component) {
    this.component = component;
    // formatHelper is passed twice: once straight to ItineraryManagerProvider, and once inside the
    // ConstellationStoreProvider that StoreHolderProvider wraps.
    this.taskProvider = new TripQueryTaskFactory(ItineraryManagerProvider.create(component.formatHelper,
        component.tripRepoProvider, StoreHolderProvider.of(ConstellationStoreProvider.of(component.formatHelper))));
  }

  @Override
  public final void injectMembers(Object instance) {
    CouponsActivity activity = (CouponsActivity) instance;
    activity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    activity.accountState = (AccountChangeListener) component.accountChangeListener.get();
    activity.sharer = (DisplaySize) component.displaySize.get();
    activity.dialogFactory = AvailabilityProvider.getChecker();
    activity.hideShareItem = (Boolean) component.hideShareItem.get();
    // navigator and statusHelper both come from formatHelper, each through its own get call.
    activity.navigator = (FormatHelper) component.formatHelper.get();
    activity.analytics = (CounterLogger) component.counterLogger.get();
    activity.featureFlags = (FeatureFlags) component.featureFlags.get();
    activity.impressionLogger = (EventLogger) component.eventLogger.get();
    activity.imageLoader = (ImageLoader) component.imageLoader.get();
    activity.statusHelper = (FormatHelper) component.formatHelper.get();
    // Both providers are stored unresolved; onCreate and onResume resolve them.
    activity.accountIdProvider = component.accountIdProvider;
    activity.accountProvider = taskProvider;
  }
}
