/*
 * Gives a NotificationService three fields, each read from a component provider at injection time.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.notifications.NotificationService;

final class NotificationServiceInjector implements NotificationServiceMembers {

  NotificationServiceInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    NotificationService instance = (NotificationService) o;
    // Field names and sources differ: notificationPoster comes from eventLogger, taskScheduler
    // from featureFlags, and sunsetScheduler from formatHelper.
    instance.notificationPoster = component.eventLogger.get();
    instance.taskScheduler = component.featureFlags.get();
    instance.sunsetScheduler = component.formatHelper.get();
  }

  public final AppComponentImpl component;
}
