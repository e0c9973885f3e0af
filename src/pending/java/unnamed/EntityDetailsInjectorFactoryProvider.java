/*
 * Creates a new entity details injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class EntityDetailsInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  EntityDetailsInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EntityDetailsInjectorFactory(this.component);
  }
}
