/*
 * Provider whose get returns a new BookingActivityFactory built from the stored AppComponentImpl
 * on each call.
 */
package unnamed;

import javax.inject.Provider;

final class BookingActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  BookingActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new BookingActivityFactory(this.component);
  }
}
