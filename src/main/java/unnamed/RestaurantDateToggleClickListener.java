/*
 * Click handler with the same effect as the date click listener: it opens the dialog of the
 * activity's date field and ignores the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;

public final class RestaurantDateToggleClickListener implements View.OnClickListener {
   public final ReservationEditRestaurantActivity activity;

   public RestaurantDateToggleClickListener(ReservationEditRestaurantActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      this.activity.dateTimeFields.dateField.showDialog();
   }
}
