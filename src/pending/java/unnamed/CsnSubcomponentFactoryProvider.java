/*
 * Returns a new Csn subcomponent factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class CsnSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  CsnSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CsnSubcomponentFactory(this.component);
  }
}
