/*
 * Creates a new restaurant edit injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class RestaurantEditInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  RestaurantEditInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RestaurantEditInjectorFactory(this.component);
  }
}
