/*
 * Creates a new things-to-do injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class ThingsToDoInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ThingsToDoInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ThingsToDoInjectorFactory(this.component);
  }
}
