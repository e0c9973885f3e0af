/*
 * Creates a new restaurants list injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class RestaurantsListInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  RestaurantsListInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RestaurantsListInjectorFactory(this.component);
  }
}
