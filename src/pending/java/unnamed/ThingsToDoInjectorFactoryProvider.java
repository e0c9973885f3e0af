package unnamed;

/**
 * Each get() call returns a new ThingsToDoInjectorFactory sharing this component.
 */
final class ThingsToDoInjectorFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  ThingsToDoInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ThingsToDoInjectorFactory(this.component);
  }
}
