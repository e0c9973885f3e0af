/*
 * Creates a new flight status injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class FlightStatusInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  FlightStatusInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FlightStatusInjectorFactory(this.component);
  }
}
