/*
 * Records the new start time on the restaurant activity and marks the time as user-edited; this
 * handler does nothing else.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;

public final class RestaurantStartTimeListener implements TimeListener {
   public final ReservationEditRestaurantActivity activity;

   public RestaurantStartTimeListener(ReservationEditRestaurantActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(long startTime) {
      ReservationEditRestaurantActivity activity = this.activity;
      activity.reservationTimeMillis = startTime;
      activity.timeEdited = true;
   }
}
