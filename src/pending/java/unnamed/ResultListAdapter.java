package unnamed;

import java.util.List;

/**
 * Exposes the entity ids of one mood as a sequence of Landmark details.
 */
public final class ResultListAdapter implements DinSequence {
    public final String moodKey;
    public final DestinationResult result;

    public ResultListAdapter(String moodKey, DestinationResult result) {
        this.moodKey = (String) Preconditions.checkNotNull((Object) moodKey);
        this.result = (DestinationResult) Preconditions.checkNotNull(result);
    }

    @Override
    public int getEntityCount() {
        List entityIds = (List) result.entitiesByMood.get(moodKey);
        return entityIds != null ? entityIds.size() : 0;
    }

    @Override
    public Landmark getEntity(int position) {
        List entityIds = (List) result.entitiesByMood.get(moodKey);
        String entityId = (String) entityIds.get(position);
        Entity entity = (Entity) result.entities.get(entityId);
        return entity.details;
    }
}
