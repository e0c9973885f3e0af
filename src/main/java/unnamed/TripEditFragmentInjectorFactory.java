package unnamed;

import dagger.internal.Preconditions;

/** Builds the injector of one TripEditFragment; the fragment is only checked, not kept. */
final class TripEditFragmentInjectorFactory implements ComponentBase {

  TripEditFragmentInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((TripEditFragment) o);
    return new TripEditFragmentInjector(component);
  }

  public final AppComponentImpl component;
}
