/*
 * Fills a MergeTripsActivity's fields from the shared component. The edit-trip task provider is
 * built once in the constructor and reused by every injectMembers call on this injector.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.MergeTripsActivity;

final class MergeTripsActivityInjector implements MergeUpdateListener {

  MergeTripsActivityInjector(AppComponentImpl component, MergeTripsActivity instance) {
    this.component = component;
    // Combines the component's tripDatabase and taskFactoryProvider providers through
    // EditTripTaskFactory.create.
    this.provider = EditTripTaskFactory.create(component.tripDatabase, component.taskFactoryProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    MergeTripsActivity instance = (MergeTripsActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
    // The accountProvider field receives the edit-trip task provider built in the constructor.
    instance.accountProvider = provider;
    instance.tripRepository = component.tripDatabase.get();
    instance.tripDataStore = component.tripStatusGateway.get();
    instance.userIdProvider = component.accountIdProvider;
    // The locale is read from LocaleProvider at injection time, not when the injector is built.
    instance.displayLocale = LocaleProvider.provideLocale();
  }

  public final AppComponentImpl component;

  public Provider provider;
}
