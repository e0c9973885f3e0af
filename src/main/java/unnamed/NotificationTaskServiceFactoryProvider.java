/*
 * Creates a new notification task service factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class NotificationTaskServiceFactoryProvider implements Provider {
  public final AppComponentImpl component;

  NotificationTaskServiceFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NotificationTaskServiceFactory(this.component);
  }
}
