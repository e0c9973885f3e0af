package unnamed;

/**
 * Each get() call returns a new TripHomeActivitySubcomponentFactory sharing this component.
 */
final class TripHomeActivitySubcomponentFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  TripHomeActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TripHomeActivitySubcomponentFactory(this.component);
  }
}
