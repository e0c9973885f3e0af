/*
 * Builds a new trip home activity subcomponent factory on every get() call, each bound to the same
 * application component.
 */
package unnamed;

import javax.inject.Provider;

final class TripHomeActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  TripHomeActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TripHomeActivitySubcomponentFactory(this.component);
  }
}
