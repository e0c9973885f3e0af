/*
 * On a change, asks the restaurant activity to show its time view; the passed value is not used.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;

public final class RestaurantFirstTimeListener implements FirstTimeListener {
   public final ReservationEditRestaurantActivity activity;

   public RestaurantFirstTimeListener(ReservationEditRestaurantActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(long hours) {
      this.activity.showTimeView();
   }
}
