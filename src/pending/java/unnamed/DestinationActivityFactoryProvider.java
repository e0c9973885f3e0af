/*
 * Provider whose get returns a new DestinationActivityFactory built from the stored
 * AppComponentImpl on each call.
 */
package unnamed;

import javax.inject.Provider;

final class DestinationActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  DestinationActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new DestinationActivityFactory(this.component);
  }
}
