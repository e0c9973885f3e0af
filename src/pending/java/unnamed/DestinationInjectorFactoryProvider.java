package unnamed;

/**
 * Each get() call returns a new DestinationInjectorFactory sharing this component.
 */
final class DestinationInjectorFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  DestinationInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DestinationInjectorFactory(this.component);
  }
}
