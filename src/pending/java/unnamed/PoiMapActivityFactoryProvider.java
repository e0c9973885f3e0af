package unnamed;

import javax.inject.Provider;

/**
 * Every get() creates a new factory bound to the same component.
 */
final class PoiMapActivityFactoryProvider implements Provider {

  public final AppComponent component;

  PoiMapActivityFactoryProvider(AppComponent debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new PoiMapActivityFactory(this.component);
  }
}
