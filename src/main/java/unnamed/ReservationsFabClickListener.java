/*
 * Click handler that ignores which view was clicked and asks the reservations activity to show its
 * destination menu.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationsActivity;

public final class ReservationsFabClickListener implements View.OnClickListener {
   public final ReservationsActivity activity;

   public ReservationsFabClickListener(ReservationsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.showDestinationMenu();
   }
}
