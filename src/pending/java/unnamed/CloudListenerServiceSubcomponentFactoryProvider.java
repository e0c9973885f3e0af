package unnamed;

/**
 * Each get() call returns a new CloudListenerServiceSubcomponentFactory sharing this component.
 */
final class CloudListenerServiceSubcomponentFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  CloudListenerServiceSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CloudListenerServiceSubcomponentFactory(this.component);
  }
}
