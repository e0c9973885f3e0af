/*
 * Returns a new guide injector factory per get() call, each using the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class GuideInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  GuideInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GuideInjectorFactory(this.component);
  }
}
