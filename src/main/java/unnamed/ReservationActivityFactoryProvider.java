/*
 * Provider whose get returns a new ReservationActivityFactory built from the stored
 * AppComponentImpl on each call.
 */
package unnamed;

import javax.inject.Provider;

final class ReservationActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  ReservationActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new ReservationActivityFactory(this.component);
  }
}
