/*
 * Builds a new currency converter injector factory on every get() call, each bound to the same
 * application component.
 */
package unnamed;

import javax.inject.Provider;

final class CurrencyConverterInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  CurrencyConverterInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CurrencyConverterInjectorFactory(this.component);
  }
}
