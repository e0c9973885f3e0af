/*
 * Casts the handler to ReservationEditTransportationActivity, null-checks it through Dagger's
 * Preconditions, and returns a new TransportationEditMembersInjector for that activity and the
 * component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ReservationEditTransportationActivity;

final class TransportationEditInjectorFactory implements TransportationEditFactory {
  public final AppComponentImpl component;

  TransportationEditInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ReservationEditTransportationActivity) handler);
    return new TransportationEditMembersInjector(
        component, (ReservationEditTransportationActivity) handler);
  }
}
