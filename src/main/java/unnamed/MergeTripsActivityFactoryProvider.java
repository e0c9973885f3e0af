/*
 * Provider whose get returns a new MergeTripsActivityFactory built from the stored
 * AppComponentImpl on each call.
 */
package unnamed;

import javax.inject.Provider;

final class MergeTripsActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  MergeTripsActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new MergeTripsActivityFactory(this.component);
  }
}
