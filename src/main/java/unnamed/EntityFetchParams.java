package unnamed;

import java.util.List;

/**
 * Contains params for {@link FeedEntityFetchTask}.
 */
public final class EntityFetchParams {
    public final String key;
    // Type of entity.
    public final String type;
    public final StopId stopId;
    public final List ids;

    /**
     * Arguments map in order to key, entity type, stop id and ids. The list is stored as given.
     */
    public EntityFetchParams(String str, String str2, StopId stopId,
                             List list) {
        this.key = str;
        this.type = str2;
        this.stopId = stopId;
        this.ids = list;
    }
}
