/*
 * Creates a new constellations fragment subcomponent factory on every get(), each bound to the
 * same application component.
 */
package unnamed;

import javax.inject.Provider;

final class ConstellationsFragmentSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ConstellationsFragmentSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ConstellationsFragmentSubcomponentFactory(this.component);
  }
}
