/*
 * An itinerary entry whose items are TimedDestination values filtered by expiry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExpiringList extends ItineraryEntry {
    public List items;

    public ExpiringList(TripMessage profile, int i, long j, boolean z, List items) {
        super(profile, i, j, z);
        this.items = items;
    }

    /**
     * Returns the unwrapped destinations whose expiry is strictly before time, so an item expiring
     * exactly at time is left out.
     */
    public final List getItemsBefore(long time) {
        List newArrayList = new ArrayList();
        for (TimedDestination timedDestination : (List<TimedDestination>) this.items) {
            if (timedDestination.expiry < time) {
                newArrayList.add(timedDestination.destination);
            }
        }
        return newArrayList;
    }
}
