/*
 * Casts the handler to ReservationEditRestaurantActivity, null-checks it with Dagger's
 * Preconditions, and builds a RestaurantEditMembersInjector from the component and that activity.
 * A new injector is made on every call.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;

final class RestaurantEditInjectorFactory implements RestaurantEditFactory {
  public final AppComponentImpl component;

  RestaurantEditInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ReservationEditRestaurantActivity) handler);
    return new RestaurantEditMembersInjector(component, (ReservationEditRestaurantActivity) handler);
  }
}
