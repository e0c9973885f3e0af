/*
 * Stores the restaurants and the filter value from a loaded pair on the activity, copies the
 * filter into the filter state's stars field, and then shows the stored restaurants.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.RestaurantsListActivity;

public final class RestaurantsResultConsumer implements Consumer {
   public final RestaurantsListActivity activity;

   public RestaurantsResultConsumer(RestaurantsListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      RestaurantsListActivity activity = this.activity;
      ItemPair data = (ItemPair)result;
      activity.pendingRestaurants = data.tripItems;
      activity.userFilter = data.observers;
      activity.filterState.stars = activity.userFilter;
      activity.showRestaurants(activity.pendingRestaurants);
   }
}
