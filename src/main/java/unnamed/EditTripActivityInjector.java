/*
 * Sets an EditTripActivity's injected fields from the application component. The factory makes one
 * per activity and injectMembers runs with it; most fields come from component providers, asked
 * again on every call.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.EditTripActivity;

/** Sets the activity fields every screen gets; the trip form lives in TripEditFragment. */
final class EditTripActivityInjector implements EventListenerExtended {

  EditTripActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    // Anything other than an EditTripActivity throws ClassCastException before a field is set.
    EditTripActivity instance = (EditTripActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountChangeListenerProvider.get();
    instance.sharer = component.displaySizeProvider.get();
    // This field comes from a static call, not from a component provider.
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.isSignedInProvider.get();
    instance.navigator = component.formatHelperProvider.get();
    instance.analytics = component.counterLoggerProvider.get();
    instance.featureFlags = component.featureFlagsProvider.get();
  }

  public final AppComponentImpl component;
}
