package unnamed;

/**
 * Each get() call returns a new HotelEditInjectorFactory sharing this component.
 */
final class HotelEditInjectorFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  HotelEditInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new HotelEditInjectorFactory(this.component);
  }
}
