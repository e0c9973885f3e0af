/*
 * Holds the rows shown in a trip list, built from itinerary entries sorted by date. The items list
 * is public and fragments mutate it: TripListFragment2 adds null header and footer rows and
 * removes the original trip. TripSelectionFragment marks rows selected through markTripStarred.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TripList {
    public List items;

    /**
     * Sorts the passed list in place, then builds one TripRow per entry in that order.
     */
    public TripList(Context context, Locale locale, ImageLoader imageLoader, List list) {
        // The reference is the start of today, so a trip ending earlier today still counts as
        // current rather than past.
        long now = TimeUtils.startOfDay(System.currentTimeMillis());
        Collections.sort(list, new TripDateComparator(this, now));
        this.items = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ItineraryEntry entry = (ItineraryEntry) it.next();
            String tripId = entry.itinerary.name;
            String tripName = entry.itinerary.label;
            long startTime = entry.itinerary.primary.getMillis();
            long endTime = entry.itinerary.secondary.getMillis();
            String dateRange = DateTimeFormatter.formatDateRange(context, locale, startTime, endTime);
            String imageUrl = imageLoader.selectImageUrl(entry.itinerary.metadata);
            this.items.add(new TripRow(tripId, tripName, dateRange, imageUrl, startTime, endTime, TripDestination.fromTrip(entry.itinerary)));
        }
    }

    /**
     * Sets selected on the first row with a matching id and stops; a missing id is only logged. A
     * null row here would throw on trip.id.
     */
    public final void markTripStarred(String tripId) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            TripRow trip = (TripRow) it.next();
            if (trip.id.equals(tripId)) {
                trip.selected = true;
                return;
            }
        }
        Logger.log("Original trip not found.");
    }

    public final int getCount() {
        return this.items.size();
    }

    public final TripRow getTrip(int position) {
        return (TripRow) this.items.get(position);
    }

    /**
     * Returns 0 for a trip spanning the reference, 1 for one starting after it and 2 for one that
     * ended before it. With reference 100: start 50, end 150 gives 0; start 120 gives 1; end 80
     * gives 2.
     */
    static int comparePosition(long start, long end, long reference) {
        if (end < reference) {
            return 2;
        }
        if (start > reference) {
            return 1;
        }
        return 0;
    }
}
