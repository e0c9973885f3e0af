/*
 * Stores a newly picked date range on the hotel edit activity, marks the dates as user-edited and
 * then shows the details panel, in that order.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditHotelActivity;

public final class HotelDateRangeListener implements DateRangeListener {
   public final ReservationEditHotelActivity activity;

   public HotelDateRangeListener(ReservationEditHotelActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(TimeWindow dateRange) {
      ReservationEditHotelActivity activity = this.activity;
      activity.datesEdited = true;
      activity.dates = dateRange;
      activity.showDetailsPanel();
   }
}
