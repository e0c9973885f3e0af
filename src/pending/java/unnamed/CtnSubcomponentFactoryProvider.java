/*
 * Returns a new Ctn subcomponent factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class CtnSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  CtnSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CtnSubcomponentFactory(this.component);
  }
}
