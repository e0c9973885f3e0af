/*
 * Stateless comparator, shared through INSTANCE. It sorts itineraries by scope weight, highest
 * first, and treats a pair as equal when either side lacks a scope.
 */
package unnamed;

import java.util.Comparator;

public final class RatingComparator implements Comparator {

    public static final Comparator INSTANCE = new RatingComparator();

    @Override
    public int compare(Object obj1, Object obj2) {
        Itinerary e1 = (Itinerary) obj1;
        Itinerary e2 = (Itinerary) obj2;
        if (e1.details.scope == null || e2.details.scope == null) {
            return 0;
        }
        // The arguments are swapped to get descending order: weights 4.5 and 3.0 compare as -1, so
        // 4.5 comes first.
        return Double.compare(e2.details.scope.weight, e1.details.scope.weight);
    }

    private RatingComparator() { }
}
