/*
 * Returns a new save tip injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class SaveTipInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  SaveTipInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SaveTipInjectorFactory(this.component);
  }
}
