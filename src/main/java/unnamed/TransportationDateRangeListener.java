/*
 * Stores a newly chosen date range on the transportation activity, sets its datesHidden flag and
 * then updates which sections are visible. The flag is raised on every change, whatever the range.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditTransportationActivity;

public final class TransportationDateRangeListener implements DateTimeRangeListener {
   public final ReservationEditTransportationActivity activity;

   public TransportationDateRangeListener(ReservationEditTransportationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(TimeWindow dateRange) {
      ReservationEditTransportationActivity activity = this.activity;
      activity.datesHidden = true;
      activity.dateRange = dateRange;
      activity.updateSectionVisibility();
   }
}
