/*
 * Creates a new place picker fragment factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class PlacePickerFragmentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  PlacePickerFragmentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PlacePickerFragmentFactory(this.component);
  }
}
