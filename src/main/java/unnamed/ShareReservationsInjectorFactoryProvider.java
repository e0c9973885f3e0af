/*
 * Builds a new share reservations injector factory on every get() call, each bound to the same
 * application component.
 */
package unnamed;

import javax.inject.Provider;

final class ShareReservationsInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ShareReservationsInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ShareReservationsInjectorFactory(this.component);
  }
}
