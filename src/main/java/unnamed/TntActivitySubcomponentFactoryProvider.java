/*
 * Creates a new Tnt activity subcomponent factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class TntActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  TntActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TntActivitySubcomponentFactory(this.component);
  }
}
