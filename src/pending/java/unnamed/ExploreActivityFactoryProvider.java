package unnamed;

import javax.inject.Provider;

/**
 * Every get() creates a new factory bound to the same component.
 */
final class ExploreActivityFactoryProvider implements Provider {

  public final AppComponent component;

  ExploreActivityFactoryProvider(AppComponent debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new ExploreActivityFactory(this.component);
  }
}
