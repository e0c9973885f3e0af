/*
 * Checks that the argument is a non-null PoiMapFragment and returns a new DetailsFragmentInjector
 * that shares this factory's component.
 */
package unnamed;

import dagger.internal.Preconditions;

final class DetailsFragmentFactory implements PoiMapComponent {

  DetailsFragmentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((PoiMapFragment) o);
    return new DetailsFragmentInjector(component);
  }

  public final AppComponentImpl component;
}
