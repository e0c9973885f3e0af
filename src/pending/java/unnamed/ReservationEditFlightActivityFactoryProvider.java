package unnamed;

import javax.inject.Provider;

/**
 * Every get() creates a new factory bound to the same component.
 */
final class ReservationEditFlightActivityFactoryProvider implements Provider {

  public final AppComponent component;

  ReservationEditFlightActivityFactoryProvider(AppComponent debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new ReservationEditFlightActivityFactory(this.component);
  }
}
