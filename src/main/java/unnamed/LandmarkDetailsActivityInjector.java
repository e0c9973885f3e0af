/*
 * Fills a LandmarkDetailsActivity's injected fields from the app component. Most values are read
 * from component providers with get() at injection time, the dialog factory comes from a static
 * checker, and the android injector is built from an empty map plus the component's activity class
 * map.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;

/**
 * LandmarkDetailsActivity adds no injected fields of its own; only the base activity fields are set.
 */
final class LandmarkDetailsActivityInjector implements MergeStateListener {

  LandmarkDetailsActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    // Any other object type throws ClassCastException before any field is set.
    LandmarkDetailsActivity instance = (LandmarkDetailsActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
  }

  public final AppComponentImpl component;
}
