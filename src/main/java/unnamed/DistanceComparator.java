/*
 * Orders itineraries by straight-line distance from the request's location, nearest first. If the
 * request has no location, or either itinerary has no category point, the pair compares as equal.
 */
package unnamed;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {

    public final SearchRequest origin;

    public DistanceComparator(SearchRequest origin) {
        this.origin = origin;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        Itinerary lhs = (Itinerary) obj1;
        Itinerary rhs = (Itinerary) obj2;

        if (origin.location == null) {
            return 0;
        }

        if (lhs.details.category == null || rhs.details.category == null) {
            return 0;
        }

        // Each x and y is divided by 10^7 before being passed next to the origin's latitude and
        // longitude; for example, 515000000 becomes 51.5.
        float distanceLhs =
                DistanceUtils.distanceMeters(origin.location.getLatitude(), origin.location.getLongitude(),
                        lhs.details.category.point.x / 10000000d,
                        lhs.details.category.point.y / 10000000d);
        float distanceRhs =
                DistanceUtils.distanceMeters(origin.location.getLatitude(), origin.location.getLongitude(),
                        rhs.details.category.point.x / 10000000d,
                        rhs.details.category.point.y / 10000000d);

        // Float.compare gives ascending order, so the smaller distance sorts first.
        return Float.compare(distanceLhs, distanceRhs);
    }
}
