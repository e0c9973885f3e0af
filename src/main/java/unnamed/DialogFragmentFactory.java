/*
 * Casts the argument to PhotoPageFragment, throws if it is null, and returns a new
 * DialogFragmentInjector over the same component.
 */
package unnamed;

import dagger.internal.Preconditions;

final class DialogFragmentFactory implements DialogFragmentBinder {

  DialogFragmentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((PhotoPageFragment) o);
    return new DialogFragmentInjector(component);
  }

  public final AppComponentImpl component;
}
