/*
 * Creates a new hotel edit injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class HotelEditInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  HotelEditInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new HotelEditInjectorFactory(this.component);
  }
}
