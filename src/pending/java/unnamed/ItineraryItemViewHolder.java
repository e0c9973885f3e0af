package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * Holds one itinerary row: container, title and an editable date range.
 */
public final class ItineraryItemViewHolder {
  public ItineraryListener listener;
  public final View container;
  public final Trip trip;
  public TextView titleView;
  public DateRangeFields dateRangeFields;

  public ItineraryItemViewHolder(Activity activity, Locale locale, View view,
      ItineraryListener listener, Trip trip) {
    // Every view lookup below is also passed through NullChecks.checkNotNull.
    this.listener = NullChecks.checkNotNull(listener);
    this.trip = NullChecks.checkNotNull(trip);
    this.container = NullChecks.checkNotNull(view.findViewById(ViewIds.itemContainer));
    this.titleView = NullChecks.checkNotNull((TextView) view.findViewById(ViewIds.itemTitle));
    TextView startField = NullChecks.checkNotNull((TextView) view.findViewById(ViewIds.itemStartDate));
    TextView endField = NullChecks.checkNotNull((TextView) view.findViewById(ViewIds.itemEndDate));
    // Uses the single-view constructor, so each date label is its own click target. No range
    // listener is attached here.
    this.dateRangeFields = new DateRangeFields(activity, locale, startField, endField);
  }
}
