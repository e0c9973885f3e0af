/*
 * Returns a new Csc subcomponent factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class CscSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  CscSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CscSubcomponentFactory(this.component);
  }
}
