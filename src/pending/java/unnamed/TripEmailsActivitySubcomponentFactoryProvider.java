package unnamed;

/**
 * Each get() call returns a new TripEmailsActivitySubcomponentFactory sharing this component.
 */
final class TripEmailsActivitySubcomponentFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  TripEmailsActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TripEmailsActivitySubcomponentFactory(this.component);
  }
}
