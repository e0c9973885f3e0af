package unnamed;

import java.util.List;

/**
 * Fetches entity depending on its type without blocking UI.
 *
 * <p>Parameters:
 * 0 - key
 * 1 - entity type
 * 2 - stop id
 * 3 - ids of entities
 * Progress: no update.
 * Result: list of entity, or null if fetching fails.
 *
 */
public final class FeedEntityFetchTask extends LifecycleAsyncTask {
    public FeedService repository;

    /**
     * Only the first params object is read.
     */
    private final List fetchEntities(EntityFetchParams... params) {
        String key = params[0].key;
        String entityType = params[0].type;
        StopId stopId = params[0].stopId;
        List ids = params[0].ids;
        try {
            return repository.getEntities(key, entityType, stopId, ids);
        } catch (DataException e) {
            Logger.logException("Fetching entities failed.", e);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return fetchEntities((EntityFetchParams[]) params);
    }
}
