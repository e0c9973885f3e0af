/*
 * Creates a new browse-category activity subcomponent factory on each get(), every one bound to
 * the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class BrowseCategoryActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  BrowseCategoryActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BrowseCategoryActivitySubcomponentFactory(this.component);
  }
}
