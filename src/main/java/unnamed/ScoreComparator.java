/*
 * Comparator that orders PlaceEntry objects by their Float scores, looked up by key.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

final class ScoreComparator implements Comparator {
    public final Map scores;

    ScoreComparator(Map map) {
        this.scores = map;
    }

    // Higher score sorts first
    @Override
    public final int compare(Object obj, Object obj2) {
        // compare(a, b) with scores 0.2 and 0.7 gives signum(0.5) = 1, which places a after b; a
        // key missing from the map throws NullPointerException.
        return (int) Math.signum(((Float) this.scores.get(((PlaceEntry) obj2).key)).floatValue() - ((Float) this.scores.get(((PlaceEntry) obj).key)).floatValue());
    }
}
