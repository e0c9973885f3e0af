/*
 * Creates a new saved places injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class SavedPlacesInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  SavedPlacesInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SavedPlacesInjectorFactory(this.component);
  }
}
