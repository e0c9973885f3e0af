/*
 * Returns a new Ecn subcomponent factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class EcnSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  EcnSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EcnSubcomponentFactory(this.component);
  }
}
