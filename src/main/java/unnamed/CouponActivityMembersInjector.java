/*
 * Injects a CouponActivity field by field when injectMembers is called with it; an argument of any
 * other type fails the cast with a ClassCastException. Most fields get a component provider's
 * current value at injection time, and the dialog factory comes from AvailabilityProvider.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.CouponActivity;

/**
 * Fills a CouponActivity from the component's providers at injection time.
 */
final class CouponActivityMembersInjector implements EventListenerExtended {
  public final AppComponentImpl component;

  CouponActivityMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    CouponActivity activity = (CouponActivity) instance;
    // A new DispatchingAndroidInjector is built on every injection from an empty map and the
    // component's activity class map.
    activity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    activity.accountState = (AccountChangeListener) component.accountChangeListener.get();
    activity.sharer = (DisplaySize) component.displaySize.get();
    activity.dialogFactory = AvailabilityProvider.getChecker();
    activity.hideShareItem = (Boolean) component.hideShareItem.get();
    activity.navigator = (FormatHelper) component.formatHelper.get();
    activity.analytics = (CounterLogger) component.counterLogger.get();
    activity.featureFlags = (FeatureFlags) component.featureFlags.get();
    activity.impressionLogger = (EventLogger) component.eventLogger.get();
    activity.imageLoader = (ImageLoader) component.imageLoader.get();
    // A new SignCouponUrlTaskFactory is made on every call over the component's service provider,
    // so the presenter is not shared through a component field.
    activity.presenter = (SignCouponUrlTask) new SignCouponUrlTaskFactory(component.serviceProvider).get();
    // The account provider is stored unresolved; onCreate resolves it.
    activity.accountProvider = component.accountIdProvider;
  }
}
