/*
 * Returns a new list item injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class ListItemInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ListItemInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ListItemInjectorFactory(this.component);
  }
}
