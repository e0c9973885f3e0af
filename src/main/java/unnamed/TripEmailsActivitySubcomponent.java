/*
 * Sets only the eight fields that the other activity injectors here also set first, each from the
 * shared AppComponentImpl or a static call. It holds no state beyond the component.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.TripEmailsActivity;

final class TripEmailsActivitySubcomponent implements TntObserver {
    public final AppComponentImpl component;

    TripEmailsActivitySubcomponent(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void injectMembers(Object obj) {
        TripEmailsActivity tripEmailsActivity = (TripEmailsActivity) obj;
        tripEmailsActivity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        tripEmailsActivity.accountState = (AccountChangeListener) component.accountChangeListenerProvider.get();
        tripEmailsActivity.sharer = (DisplaySize) component.displaySizeProvider.get();
        // dialogFactory comes from the static AvailabilityProvider.getChecker(), not from the
        // component.
        tripEmailsActivity.dialogFactory = AvailabilityProvider.getChecker();
        tripEmailsActivity.hideShareItem = (Boolean) component.isSignedInProvider.get();
        tripEmailsActivity.navigator = (FormatHelper) component.formatHelperProvider.get();
        tripEmailsActivity.analytics = (CounterLogger) component.counterLoggerProvider.get();
        // This is the last write; an exception from any earlier provider leaves the activity
        // partly injected.
        tripEmailsActivity.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    }
}
