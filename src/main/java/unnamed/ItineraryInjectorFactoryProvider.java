/*
 * Creates a new itinerary injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class ItineraryInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ItineraryInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ItineraryInjectorFactory(this.component);
  }
}
