/*
 * Supplies a new upgrade broadcast receiver subcomponent factory on every get(), each one tied to
 * the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class UpgradeBroadcastReceiverSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  UpgradeBroadcastReceiverSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new UpgradeBroadcastReceiverSubcomponentFactory(this.component);
  }
}
