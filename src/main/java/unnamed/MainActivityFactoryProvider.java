/*
 * Provider whose get returns a new MainActivityFactory built from the stored AppComponentImpl on
 * each call.
 */
package unnamed;

import javax.inject.Provider;

final class MainActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  MainActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new MainActivityFactory(this.component);
  }
}
