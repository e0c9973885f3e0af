/*
 * Reacts to a date-time change by asking the restaurant activity to show its date view; the passed
 * value is not used.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;

public final class RestaurantDateTimeListener implements DateTimeListener {
   public final ReservationEditRestaurantActivity activity;

   public RestaurantDateTimeListener(ReservationEditRestaurantActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(long duration) {
      this.activity.showDateView();
   }
}
