/*
 * Provider whose get returns a new PoiMapActivityFactory built from the stored AppComponentImpl on
 * each call.
 */
package unnamed;

import javax.inject.Provider;

final class PoiMapActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  PoiMapActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new PoiMapActivityFactory(this.component);
  }
}
