package unnamed;

/**
 * Each get() call returns a new CscSubcomponentFactory sharing this component.
 */
final class CscSubcomponentFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  CscSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CscSubcomponentFactory(this.component);
  }
}
