/*
 * Returns a new sunset injector factory per get() call, each using the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class SunsetInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  SunsetInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SunsetInjectorFactory(this.component);
  }
}
