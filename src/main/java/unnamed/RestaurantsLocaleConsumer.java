/*
 * Caches a fetched response in the destination repository, keyed by trip id, destination feature
 * id and locale, then loads the restaurant group from that response. The locale comes from the
 * provider at the moment the result arrives, not from when the request was made.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.RestaurantsListActivity;

import java.util.Locale;

public final class RestaurantsLocaleConsumer implements Consumer {
   public final RestaurantsListActivity activity;

   public RestaurantsLocaleConsumer(RestaurantsListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      RestaurantsListActivity activity = this.activity;
      ResponseResult pendingResponse = (ResponseResult)result;
      Locale targetLocale = (Locale)activity.localeProvider.get();
      activity.destinationRepository.put(activity.tripId, activity.destinationMetadata.featureId.toString(), targetLocale, pendingResponse);
      activity.loadRestaurantGroup(pendingResponse);
   }
}
