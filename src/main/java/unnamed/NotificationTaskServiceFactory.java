/*
 * Accepts a non-null NotificationTaskService, failing on null or on any other type, and returns a
 * new NotificationTaskServiceInjector bound to this factory's component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.notifications.NotificationTaskService;

final class NotificationTaskServiceFactory implements NotificationTaskServiceBinder {

  NotificationTaskServiceFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((NotificationTaskService) o);
    return new NotificationTaskServiceInjector(component);
  }

  public final AppComponentImpl component;
}
