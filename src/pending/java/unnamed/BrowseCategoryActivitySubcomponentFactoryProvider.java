package unnamed;

/**
 * Each get() call returns a new BrowseCategoryActivitySubcomponentFactory; nothing is cached here.
 */
final class BrowseCategoryActivitySubcomponentFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  BrowseCategoryActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BrowseCategoryActivitySubcomponentFactory(this.component);
  }
}
