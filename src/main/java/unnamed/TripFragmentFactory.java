/*
 * Checks that the argument is a non-null TripSelectionFragment and returns a new
 * TripFragmentInjector sharing this factory's component.
 */
package unnamed;

import dagger.internal.Preconditions;

final class TripFragmentFactory implements TripSelectionContract {

  TripFragmentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((TripSelectionFragment) o);
    return new TripFragmentInjector(component);
  }

  public final AppComponentImpl component;
}
