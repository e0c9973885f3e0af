/*
 * Builds a new restaurant search injector factory on every get() call, each bound to the same
 * application component.
 */
package unnamed;

import javax.inject.Provider;

final class RestaurantSearchInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  RestaurantSearchInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RestaurantSearchInjectorFactory(this.component);
  }
}
