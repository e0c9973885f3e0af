/*
 * Holder, with final fields, of one destination load. It keeps the entity map, the lists of entity
 * ids per mood, the ordered moods, the optional star registry, the load time and the trip flag.
 * The two maps and the list are required to be non-null.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DestinationResult {

    public final Map entities;
    public final Map entitiesByMood;
    public final List moods;
    public final ListRepository stars;
    public final long timestamp;
    public final boolean hasTrip;

    public DestinationResult(
            Map entities,
            Map entitiesByMood,
            List moods,
            ListRepository stars,
            long timestamp,
            boolean hasTrip) {
        this.entities = Preconditions.checkNotNull(entities);
        this.entitiesByMood = Preconditions.checkNotNull(entitiesByMood);
        this.moods = Preconditions.checkNotNull(moods);
        // Null when the star feature was off during the load.
        this.stars = stars;
        this.timestamp = timestamp;
        this.hasTrip = hasTrip;
    }

    /**
     * Returns true if at least one mood has a non-empty id list, and false for an empty map. Every
     * value in the map must be a non-null list, or this throws.
     */
    public boolean hasAnyMoodEntities() {
        for (String mood : (Set<String>) entitiesByMood.keySet()) {
            List entities = (List) entitiesByMood.get(mood);
            if (!entities.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
