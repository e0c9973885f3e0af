/*
 * Reads from the DestinationResult on demand, so it reflects that result's current maps instead of
 * a copy.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

/**
 * Exposes the entity ids of one mood as a sequence of place headers.
 */
public final class ResultListAdapter implements DataSource {
    public final String moodKey;
    public final DestinationResult result;

    public ResultListAdapter(String moodKey, DestinationResult result) {
        this.moodKey = Preconditions.checkNotNull(moodKey);
        this.result = Preconditions.checkNotNull(result);
    }

    @Override
    public int size() {
        List entityIds = (List) result.entitiesByMood.get(moodKey);
        // An unknown mood key counts as an empty list.
        return entityIds != null ? entityIds.size() : 0;
    }

    @Override
    public ItineraryHeader get(int position) {
        List entityIds = (List) result.entitiesByMood.get(moodKey);
        // position must be below size(). For an unknown mood key the list is null, and this line
        // throws.
        String entityId = (String) entityIds.get(position);
        // An id with no entity in the map makes entity null, and the next line then throws.
        Itinerary entity = (Itinerary) result.entities.get(entityId);
        return entity.details;
    }
}
