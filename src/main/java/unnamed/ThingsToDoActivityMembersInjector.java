/*
 * Fills a ThingsToDoActivity's fields from the shared AppComponentImpl and holds no per-activity
 * state, so the same instance can serve any number of activities. Most values come from component
 * providers, each read once per field; dialogFactory comes from a static AvailabilityProvider call
 * instead.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.ThingsToDoActivity;

final class ThingsToDoActivityMembersInjector implements SunsetObserver {
    public final AppComponentImpl component;

    ThingsToDoActivityMembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    /**
     * Anything other than a ThingsToDoActivity throws ClassCastException. accountIdProvider receives
     * the account provider object itself, not a value read from it.
     */
    @Override
    public final void injectMembers(Object obj) {
        ThingsToDoActivity thingsToDoActivity = (ThingsToDoActivity) obj;
        // A new dispatching injector is created on each call, so two activities injected here
        // never share one.
        thingsToDoActivity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        thingsToDoActivity.accountState = (AccountChangeListener) component.accountChangeListenerProvider.get();
        thingsToDoActivity.sharer = (DisplaySize) component.displaySizeProvider.get();
        thingsToDoActivity.dialogFactory = AvailabilityProvider.getChecker();
        // hideShareItem takes the isSignedInProvider value; the cast throws if that provider
        // returns anything but a Boolean.
        thingsToDoActivity.hideShareItem = (Boolean) component.isSignedInProvider.get();
        thingsToDoActivity.navigator = (FormatHelper) component.formatHelperProvider.get();
        thingsToDoActivity.analytics = (CounterLogger) component.counterLoggerProvider.get();
        thingsToDoActivity.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
        thingsToDoActivity.accountIdProvider = component.accountProvider;
    }
}
