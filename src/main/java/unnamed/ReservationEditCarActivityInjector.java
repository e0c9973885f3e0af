/*
 * Populates a ReservationEditCarActivity with the shared toolbar fields, two task providers, the
 * account id source, an event logger and the locale.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.ReservationEditCarActivity;

final class ReservationEditCarActivityInjector implements ReservationEditCarMembers {

  ReservationEditCarActivityInjector(AppComponentImpl component,
      ReservationEditCarActivity instance) {
    this.component = component;
    // Built once per injector from tripDatabase and taskFactoryProvider through
    // EditTripTaskFactory, the same pairing the merge and move injectors use.
    this.provider = EditTripTaskFactory.create(component.tripDatabase, component.taskFactoryProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    ReservationEditCarActivity instance = (ReservationEditCarActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
    // Field names and sources cross: taskProvider gets the component's reservationSource object,
    // while reservationSource gets the edit-trip provider built above; swapping them changes which
    // provider the activity uses in each role.
    instance.taskProvider = component.reservationSource;
    instance.reservationSource = provider;
    instance.accountIdProvider = component.accountIdProvider;
    instance.eventLogger = component.eventLogger.get();
    instance.locale = LocaleProvider.provideLocale();
  }

  public final AppComponentImpl component;

  public Provider provider;
}
