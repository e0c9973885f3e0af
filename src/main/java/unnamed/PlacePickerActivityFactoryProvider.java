/*
 * Provider whose get returns a new PlacePickerActivityFactory built from the stored
 * AppComponentImpl on each call.
 */
package unnamed;

import javax.inject.Provider;

final class PlacePickerActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  PlacePickerActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new PlacePickerActivityFactory(this.component);
  }
}
