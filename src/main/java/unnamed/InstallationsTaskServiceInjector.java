package unnamed;

import com.google.android.apps.travel.onthego.libs.installs.InstallationsTaskService;

/**
 * Fills an InstallationsTaskService from the component's providers: the notification rescheduler,
 * the selected account and the counter logger that the campaign counters go to.
 */
final class InstallationsTaskServiceInjector implements EventListenerExtended {
  public final AppComponentImpl component;

  InstallationsTaskServiceInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    InstallationsTaskService service = (InstallationsTaskService) instance;
    service.notificationScheduler = component.rescheduler.get();
    service.accountProvider = component.accountProvider;
    service.taskScheduler = component.featureFlags.get();
    service.installLogger = (LoggerHolder) ItemProvider.of(component.counterLogger).get();
  }
}
