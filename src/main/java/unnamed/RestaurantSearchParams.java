/*
 * Carries the key, query, stop id and list of category infos for RestaurantSearchTask. Nothing is
 * null-checked here.
 */
package unnamed;

import java.util.List;

public final class RestaurantSearchParams {
    public final List categories;
    public final StopId destinationId;
    public final String key;
    public final String query;

    public RestaurantSearchParams(String str, String str2, StopId stopId, List list) {
        this.key = str;
        this.query = str2;
        this.destinationId = stopId;
        this.categories = list;
    }
}
