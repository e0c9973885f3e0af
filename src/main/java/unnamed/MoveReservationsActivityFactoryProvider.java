/*
 * Provider whose get builds a new MoveReservationsActivityFactory from the stored AppComponentImpl
 * each time it is called.
 */
package unnamed;

import javax.inject.Provider;

final class MoveReservationsActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  MoveReservationsActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new MoveReservationsActivityFactory(this.component);
  }
}
