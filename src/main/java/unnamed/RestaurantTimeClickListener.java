/*
 * Click handler that opens the dialog of the restaurant activity's time field, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity;

public final class RestaurantTimeClickListener implements View.OnClickListener {
   public final ReservationEditRestaurantActivity activity;

   public RestaurantTimeClickListener(ReservationEditRestaurantActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      this.activity.dateTimeFields.timeField.showDialog();
   }
}
