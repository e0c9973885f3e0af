/*
 * Creates a new destination injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class DestinationInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  DestinationInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DestinationInjectorFactory(this.component);
  }
}
