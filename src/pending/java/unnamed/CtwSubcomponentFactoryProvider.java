/*
 * Returns a new Ctw subcomponent factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class CtwSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  CtwSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CtwSubcomponentFactory(this.component);
  }
}
