/*
 * Returns a ReservationsMembersInjector for a ReservationsActivity after casting the handler and
 * rejecting null through Dagger's Preconditions. The activity itself is not passed on.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ReservationsActivity;

final class ReservationsInjectorFactory implements ReservationsFactory {
  public final AppComponentImpl component;

  ReservationsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ReservationsActivity) handler);
    return new ReservationsMembersInjector(component);
  }
}
