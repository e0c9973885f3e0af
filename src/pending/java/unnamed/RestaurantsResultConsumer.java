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
      RestaurantsData data = (RestaurantsData)result;
      activity.restaurantGroup = data.group;
      activity.placeDetails = data.details;
      // The new details reach the adapter before loadRestaurantGroup runs.
      activity.listAdapter.placeDetails = activity.placeDetails;
      // The group is loaded only after both fields above are stored.
      activity.loadRestaurantGroup(activity.restaurantGroup);
   }
}
