/*
 * Injects a ShareReservationsActivity. The constructor creates one share task factory over the
 * component's service provider. injectMembers resolves the common UI values, an event logger and
 * the locale. It then hands four providers over unresolved: the share task factory, the
 * component's task provider, and both the account id and user id providers.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.ShareReservationsActivity;

final class ShareReservationsMembersInjector implements ShareReservationsInjector {
  /**
   * Created once per injector and given to the activity's shareTaskFactory on each injection.
   */
  public Provider shareSource;
  public final AppComponentImpl component;

  ShareReservationsMembersInjector(AppComponentImpl component, ShareReservationsActivity activity) {
    this.component = component;
    shareSource = new ShareReservationTaskFactory(component.serviceProvider);
  }

  @Override
  public final void injectMembers(Object shareReservationsActivity) {
    ShareReservationsActivity shareReservationsActivity1 =
        (ShareReservationsActivity) shareReservationsActivity;
    shareReservationsActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    shareReservationsActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    shareReservationsActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    shareReservationsActivity1.dialogFactory = AvailabilityProvider.getChecker();
    shareReservationsActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    shareReservationsActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    shareReservationsActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    shareReservationsActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // analytics2 receives the event logger while analytics holds the counter logger, so the
    // activity gets both loggers.
    shareReservationsActivity1.analytics2 = (EventLogger) component.eventLoggerProvider.get();
    shareReservationsActivity1.locale = LocaleProvider.provideLocale();
    shareReservationsActivity1.shareTaskFactory = shareSource;
    // reservationsTaskFactory is the component-wide task provider, separate from this injector's
    // own shareSource.
    shareReservationsActivity1.reservationsTaskFactory = component.taskProvider;
    shareReservationsActivity1.accountNameProvider = component.accountIdProvider;
    // userIdProvider is the component's other name for the account id provider stored as accountNameProvider above.
    shareReservationsActivity1.userIdProvider = component.userIdProvider;
  }
}
