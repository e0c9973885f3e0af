/*
 * Click handler that opens the dialog of the date field among the start fields of the
 * transportation activity's date-time picker, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationEditTransportationActivity;

public final class TransportationDepartureClickListener implements View.OnClickListener {
   public final ReservationEditTransportationActivity activity;

   public TransportationDepartureClickListener(ReservationEditTransportationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.dateTimePicker.startFields.dateField.showDialog();
   }
}
