/*
 * Checks that the argument is a non-null MoveReservationsActivity and returns a new
 * MoveReservationsActivityInjector built from the component and that activity; a wrong type fails
 * at the cast.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.MoveReservationsActivity;

final class MoveReservationsActivityFactory implements MoveActionListener {

  MoveReservationsActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    MoveReservationsActivity instance = (MoveReservationsActivity) o;
    Preconditions.checkNotNull(instance);
    return new MoveReservationsActivityInjector(component, instance);
  }

  public final AppComponentImpl component;
}
