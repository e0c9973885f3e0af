/*
 * Holds one itinerary item's views, the trip, the listener that the item's click handlers call,
 * and a date range editor built over its start and end date text views.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public final class ItineraryItemViewHolder {
  public ItineraryListener listener;
  public final View container;
  public final Trip trip;
  public TextView titleView;
  public DateRangeFields dateRangeFields;

  public ItineraryItemViewHolder(Activity activity, Locale locale, View view,
      ItineraryListener listener, Trip trip) {
    // Every view lookup below is also passed through Preconditions.checkNotNull.
    this.listener = Preconditions.checkNotNull(listener);
    this.trip = Preconditions.checkNotNull(trip);
    this.container = Preconditions.checkNotNull(view.findViewById(ViewIds.itemContainer));
    this.titleView = Preconditions.checkNotNull((TextView) view.findViewById(ViewIds.itemTitle));
    TextView startField = Preconditions.checkNotNull((TextView) view.findViewById(ViewIds.itemStartDate));
    TextView endField = Preconditions.checkNotNull((TextView) view.findViewById(ViewIds.itemEndDate));
    // Each date text view doubles as its own click target, and the default start and end
    // description strings are used.
    this.dateRangeFields = new DateRangeFields(activity, locale, startField, endField);
  }
}
