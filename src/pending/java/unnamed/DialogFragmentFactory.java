package unnamed;

final class DialogFragmentFactory implements DialogFragmentBinder {

  DialogFragmentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    // The cast rejects other types; null passes it to the null check.
    Preconditions5.checkNotNull((PhotoPageFragment) o);
    return new DialogFragmentInjector(component);
  }

  public final AppComponentImpl component;
}
