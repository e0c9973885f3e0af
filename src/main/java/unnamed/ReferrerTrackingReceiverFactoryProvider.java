/*
 * Builds a new referrer tracking receiver factory on every get() call, each bound to the same
 * application component.
 */
package unnamed;

import javax.inject.Provider;

final class ReferrerTrackingReceiverFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ReferrerTrackingReceiverFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ReferrerTrackingReceiverFactory(this.component);
  }
}
