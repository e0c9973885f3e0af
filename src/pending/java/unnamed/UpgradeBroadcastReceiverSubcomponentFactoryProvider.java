package unnamed;

/**
 * Each get() call returns a new UpgradeBroadcastReceiverSubcomponentFactory; nothing is cached
 * here.
 */
final class UpgradeBroadcastReceiverSubcomponentFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  UpgradeBroadcastReceiverSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new UpgradeBroadcastReceiverSubcomponentFactory(this.component);
  }
}
