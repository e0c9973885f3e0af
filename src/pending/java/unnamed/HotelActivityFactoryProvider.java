/*
 * Provider whose get returns a new HotelActivityFactory built from the stored AppComponentImpl on
 * each call.
 */
package unnamed;

import javax.inject.Provider;

final class HotelActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  HotelActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new HotelActivityFactory(this.component);
  }
}
