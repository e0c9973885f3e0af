/*
 * Returns a new landmark injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class LandmarkInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  LandmarkInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new LandmarkInjectorFactory(this.component);
  }
}
