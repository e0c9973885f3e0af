/*
 * Returns a RestaurantsListMembersInjector for a RestaurantsListActivity once the handler has been
 * cast and checked against null, passing on both the component and the activity.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.RestaurantsListActivity;

final class RestaurantsListInjectorFactory implements RestaurantsListFactory {
  public final AppComponentImpl component;

  RestaurantsListInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((RestaurantsListActivity) handler);
    return new RestaurantsListMembersInjector(component, (RestaurantsListActivity) handler);
  }
}
