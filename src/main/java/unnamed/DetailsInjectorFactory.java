/*
 * Casts the handler to ThingsToDoFragment, throws on null, and returns a TripGuideMembersInjector
 * built from this component and that fragment.
 */
package unnamed;

import dagger.internal.Preconditions;

final class DetailsInjectorFactory implements ActivityInjectorMarker {
  public final AppComponentImpl component;

  DetailsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ThingsToDoFragment) handler);
    return new TripGuideMembersInjector(component, (ThingsToDoFragment) handler);
  }
}
