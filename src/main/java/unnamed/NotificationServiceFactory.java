/*
 * Checks that the argument is a non-null NotificationService and returns a new
 * NotificationServiceInjector on the shared component, without keeping the service itself.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.notifications.NotificationService;

final class NotificationServiceFactory implements NotificationServiceBinder {

  NotificationServiceFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((NotificationService) o);
    return new NotificationServiceInjector(component);
  }

  public final AppComponentImpl component;
}
