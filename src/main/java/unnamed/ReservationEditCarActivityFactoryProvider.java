/*
 * Provider whose get builds a new ReservationEditCarActivityFactory from the stored
 * AppComponentImpl each time it is called.
 */
package unnamed;

import javax.inject.Provider;

final class ReservationEditCarActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  ReservationEditCarActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new ReservationEditCarActivityFactory(this.component);
  }
}
