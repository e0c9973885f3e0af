package unnamed;

/**
 * Each get() call returns a new RestaurantSearchInjectorFactory sharing this component.
 */
final class RestaurantSearchInjectorFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  RestaurantSearchInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RestaurantSearchInjectorFactory(this.component);
  }
}
