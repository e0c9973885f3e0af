/*
 * Returns a new explore injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class ExploreInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ExploreInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ExploreInjectorFactory(this.component);
  }
}
