/*
 * Wires a MainActivity from the shared component in two groups: first the fields it shares with
 * the other toolbar activities, then its own account, trip, scheduling and notification
 * dependencies. Each value is read from a component provider at injection time, and a few objects
 * are built fresh on every call.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.MainActivity;

final class MainActivityInjector implements MergeStateListener {

  MainActivityInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    MainActivity instance = (MainActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    ((ToolbarActivity) instance).featureFlags = component.featureFlags.get();
    instance.eventBus = component.eventBus.get();
    instance.accountProvider = component.authTokenApi.get();
    // appSettings is filled from the same featureFlags provider used for the toolbar field above.
    instance.appSettings = component.featureFlags.get();
    // A fresh PermissionHelper for each injected activity.
    instance.permissionHelper = new PermissionHelper();
    instance.accountManagerWrapper = component.userManager.get();
    instance.savedAccountProvider = component.accountIdProvider;
    instance.tripRepository = component.tripDatabase.get();
    instance.taskScheduler = component.taskScheduler.get();
    instance.userSession = component.eventLogger.get();
    instance.notificationHelper = component.notificationPoster.get();
    // A new committer per injection; its store is filled from the config built for the component's
    // context before the activity receives it.
    ExperimentConfigCommitter committer = new ExperimentConfigCommitter();
    committer.store = ExperimentConfigProvider.provideConfig(ContextModule.provideContext(component.contextModule));
    instance.accountDataStore = committer;
  }

  public final AppComponentImpl component;
}
