package unnamed;

/**
 * Each get() call returns a new ReferrerTrackingReceiverFactory sharing this component.
 */
final class ReferrerTrackingReceiverFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  ReferrerTrackingReceiverFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ReferrerTrackingReceiverFactory(this.component);
  }
}
