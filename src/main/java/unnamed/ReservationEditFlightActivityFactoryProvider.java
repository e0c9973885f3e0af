/*
 * Provider whose get builds a new ReservationEditFlightActivityFactory from the stored
 * AppComponentImpl each time it is called.
 */
package unnamed;

import javax.inject.Provider;

final class ReservationEditFlightActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  ReservationEditFlightActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new ReservationEditFlightActivityFactory(this.component);
  }
}
