/*
 * Provider whose get returns a new ExploreActivityFactory built from the stored AppComponentImpl
 * on each call.
 */
package unnamed;

import javax.inject.Provider;

final class ExploreActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  ExploreActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new ExploreActivityFactory(this.component);
  }
}
