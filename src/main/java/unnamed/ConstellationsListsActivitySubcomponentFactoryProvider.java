/*
 * Returns a new constellations lists activity subcomponent factory on each get(), every one
 * sharing the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class ConstellationsListsActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ConstellationsListsActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ConstellationsListsActivitySubcomponentFactory(this.component);
  }
}
