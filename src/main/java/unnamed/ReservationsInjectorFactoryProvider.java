/*
 * Creates a new reservations injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class ReservationsInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ReservationsInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ReservationsInjectorFactory(this.component);
  }
}
