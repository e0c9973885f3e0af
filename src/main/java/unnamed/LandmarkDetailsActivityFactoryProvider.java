/*
 * Provider whose get builds a new LandmarkDetailsActivityFactory from the stored AppComponentImpl
 * each time it is called.
 */
package unnamed;

import javax.inject.Provider;

final class LandmarkDetailsActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  LandmarkDetailsActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new LandmarkDetailsActivityFactory(this.component);
  }
}
