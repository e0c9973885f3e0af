/*
 * Creates a new locale change receiver factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class LocaleChangeReceiverFactoryProvider implements Provider {
  public final AppComponentImpl component;

  LocaleChangeReceiverFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new LocaleChangeReceiverFactory(this.component);
  }
}
