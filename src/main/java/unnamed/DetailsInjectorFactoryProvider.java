/*
 * Returns a new details injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class DetailsInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  DetailsInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DetailsInjectorFactory(this.component);
  }
}
