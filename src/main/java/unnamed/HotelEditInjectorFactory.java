/*
 * Creates the members injector for a ReservationEditHotelActivity. The handler is cast, which
 * throws ClassCastException on other types, and null-checked by Dagger's Preconditions. It is then
 * passed with the component to a new HotelEditMembersInjector.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ReservationEditHotelActivity;

final class HotelEditInjectorFactory implements HotelEditFactory {
  public final AppComponentImpl component;

  HotelEditInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ReservationEditHotelActivity) handler);
    return new HotelEditMembersInjector(component, (ReservationEditHotelActivity) handler);
  }
}
