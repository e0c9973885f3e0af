package unnamed;

final class DetailsFragmentFactory implements PoiMapComponent {

  DetailsFragmentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    // The cast rejects other types; null passes it to the null check.
    Preconditions5.checkNotNull((PoiMapFragment) o);
    return new DetailsFragmentInjector(component);
  }

  public final AppComponentImpl component;
}
