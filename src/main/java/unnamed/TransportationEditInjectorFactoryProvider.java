/*
 * Builds a new transportation edit injector factory on every get() call, each bound to the same
 * application component.
 */
package unnamed;

import javax.inject.Provider;

final class TransportationEditInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  TransportationEditInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TransportationEditInjectorFactory(this.component);
  }
}
