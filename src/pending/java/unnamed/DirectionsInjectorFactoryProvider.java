/*
 * Creates a new directions injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class DirectionsInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  DirectionsInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DirectionsInjectorFactory(this.component);
  }
}
