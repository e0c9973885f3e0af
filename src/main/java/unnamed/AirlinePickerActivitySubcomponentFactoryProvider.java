/*
 * Provider whose get creates a new AirlinePickerActivitySubcomponentFactory from the stored
 * AppComponentImpl on every call, never caching one.
 */
package unnamed;

import javax.inject.Provider;

final class AirlinePickerActivitySubcomponentFactoryProvider implements Provider {

  public final AppComponentImpl component;

  AirlinePickerActivitySubcomponentFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new AirlinePickerActivitySubcomponentFactory(this.component);
  }
}
