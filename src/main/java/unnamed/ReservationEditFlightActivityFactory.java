/*
 * Checks that the argument is a non-null ReservationEditFlightActivity and returns a new
 * FlightEditMembersInjector built from the component and that activity; other types fail at the
 * cast.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

final class ReservationEditFlightActivityFactory implements ReservationEditFlightBinder {

  ReservationEditFlightActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    ReservationEditFlightActivity instance = (ReservationEditFlightActivity) o;
    Preconditions.checkNotNull(instance);
    return new FlightEditMembersInjector(component, instance);
  }

  public final AppComponentImpl component;
}
