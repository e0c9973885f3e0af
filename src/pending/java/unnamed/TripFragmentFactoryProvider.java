package unnamed;

/**
 * Each get() call returns a new TripFragmentFactory sharing this component.
 */
final class TripFragmentFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  TripFragmentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TripFragmentFactory(this.component);
  }
}
