/*
 * Click handler with the same effect as the time click listener: it opens the dialog of the
 * activity's time field and ignores the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;

public final class RestaurantTimeToggleClickListener implements View.OnClickListener {
   public final ReservationEditRestaurantActivity activity;

   public RestaurantTimeToggleClickListener(ReservationEditRestaurantActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      this.activity.dateTimeFields.timeField.showDialog();
   }
}
