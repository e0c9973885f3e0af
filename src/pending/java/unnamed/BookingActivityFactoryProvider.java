package unnamed;

import javax.inject.Provider;

/**
 * Every get() creates a new factory bound to the same component.
 */
final class BookingActivityFactoryProvider implements Provider {

  public final AppComponent component;

  BookingActivityFactoryProvider(AppComponent debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new BookingActivityFactory(this.component);
  }
}
