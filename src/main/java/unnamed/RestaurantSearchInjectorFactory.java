/*
 * Casts the handler to RestaurantSearchActivity, rejects null through Dagger's Preconditions, and
 * returns a RestaurantSearchMembersInjector built from the component and that activity.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.RestaurantSearchActivity;

final class RestaurantSearchInjectorFactory implements RestaurantSearchFactory {
  public final AppComponentImpl component;

  RestaurantSearchInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((RestaurantSearchActivity) handler);
    return new RestaurantSearchMembersInjector(component, (RestaurantSearchActivity) handler);
  }
}
