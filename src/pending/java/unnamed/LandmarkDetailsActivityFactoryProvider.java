package unnamed;

import javax.inject.Provider;

/**
 * Every get() creates a new factory bound to the same component.
 */
final class LandmarkDetailsActivityFactoryProvider implements Provider {

  public final AppComponent component;

  LandmarkDetailsActivityFactoryProvider(AppComponent debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new LandmarkDetailsActivityFactory(this.component);
  }
}
