/*
 * Sets a MoveReservationsActivity's toolbar-level fields and its trip store, trip source and
 * account name source from the shared component; the trip source is a provider built once per
 * injector.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.MoveReservationsActivity;

final class MoveReservationsActivityInjector implements MoveStateListener {

  MoveReservationsActivityInjector(AppComponentImpl component, MoveReservationsActivity instance) {
    this.component = component;
    // Same EditTripTaskFactory pairing of tripDatabase and taskFactoryProvider; building it here
    // means repeated injections through this injector share one provider.
    this.provider = EditTripTaskFactory.create(component.tripDatabase, component.taskFactoryProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    MoveReservationsActivity instance = (MoveReservationsActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
    instance.tripStore = component.tripDatabase.get();
    instance.tripSourceProvider = provider;
    // Receives the component's accountIdProvider object directly rather than a value from get().
    instance.accountNameProvider = component.accountIdProvider;
  }

  public final AppComponentImpl component;

  public Provider provider;
}
