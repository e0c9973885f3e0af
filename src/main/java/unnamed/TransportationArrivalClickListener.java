/*
 * Click handler that opens the dialog of the date field among the end fields of the transportation
 * activity's date-time picker, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationEditTransportationActivity;

public final class TransportationArrivalClickListener implements View.OnClickListener {
   public final ReservationEditTransportationActivity activity;

   public TransportationArrivalClickListener(ReservationEditTransportationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.dateTimePicker.endFields.dateField.showDialog();
   }
}
