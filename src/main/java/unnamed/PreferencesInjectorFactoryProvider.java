/*
 * Creates a new preferences injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class PreferencesInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  PreferencesInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PreferencesInjectorFactory(this.component);
  }
}
