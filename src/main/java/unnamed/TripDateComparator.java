/*
 * Orders itinerary entries for the trip list by TripList.comparePosition relative to the reference
 * time: current trips first, then upcoming, then past.
 */
package unnamed;

import java.util.Comparator;

final class TripDateComparator implements Comparator {
    public final TripList tripList;
    public final long referenceTime;

    TripDateComparator(TripList list, long now) {
        this.tripList = list;
        this.referenceTime = now;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int positionComparison = TripList.comparePosition(((ItineraryEntry) obj).getStartMillis(), ((ItineraryEntry) obj).getEndMillis(), this.referenceTime);
        int comparePosition = TripList.comparePosition(((ItineraryEntry) obj2).getStartMillis(), ((ItineraryEntry) obj2).getEndMillis(), this.referenceTime);
        if (positionComparison != comparePosition) {
            return Integer.compare(positionComparison, comparePosition);
        }
        // Within one group, the entry whose end is closer to the reference comes first: with
        // reference 100, ends 90 and 130 give distances 10 and 30, so 90 sorts first.
        long abs = Math.abs(this.referenceTime - ((ItineraryEntry) obj).getEndMillis());
        long abs2 = Math.abs(this.referenceTime - ((ItineraryEntry) obj2).getEndMillis());
        return abs < abs2 ? -1 : abs == abs2 ? 0 : 1;
    }
}
