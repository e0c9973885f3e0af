/*
 * Casts the handler to TripReservationsFragment, null-checks it, and returns a new
 * ListItemMembersInjector tied to this component and fragment.
 */
package unnamed;

import dagger.internal.Preconditions;

final class ListItemInjectorFactory implements ActionListener {
  public final AppComponentImpl component;

  ListItemInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((TripReservationsFragment) handler);
    return new ListItemMembersInjector(component, (TripReservationsFragment) handler);
  }
}
