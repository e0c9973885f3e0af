/*
 * Provider whose get creates a new AirportPickerActivitySubcomponentFactory from the stored
 * AppComponentImpl on every call, never caching one.
 */
package unnamed;

import javax.inject.Provider;

final class AirportPickerActivitySubcomponentFactoryProvider implements Provider {

  public final AppComponentImpl component;

  AirportPickerActivitySubcomponentFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new AirportPickerActivitySubcomponentFactory(this.component);
  }
}
