/*
 * Creates a new notification service factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class NotificationServiceFactoryProvider implements Provider {
  public final AppComponentImpl component;

  NotificationServiceFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NotificationServiceFactory(this.component);
  }
}
