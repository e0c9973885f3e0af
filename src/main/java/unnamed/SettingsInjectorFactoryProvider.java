/*
 * Returns a new settings injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class SettingsInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  SettingsInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SettingsInjectorFactory(this.component);
  }
}
