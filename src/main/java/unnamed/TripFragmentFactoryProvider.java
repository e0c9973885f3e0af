/*
 * Returns a new trip fragment factory per get() call, each using the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class TripFragmentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  TripFragmentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TripFragmentFactory(this.component);
  }
}
