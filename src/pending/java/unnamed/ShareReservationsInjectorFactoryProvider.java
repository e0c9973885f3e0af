package unnamed;

/**
 * Each get() call returns a new ShareReservationsInjectorFactory sharing this component.
 */
final class ShareReservationsInjectorFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  ShareReservationsInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ShareReservationsInjectorFactory(this.component);
  }
}
