/*
 * Resolves each name on a route stop to its Itinerary in the given map, in name order; a name
 * missing from the map makes checkNotNull throw NullPointerException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StopGroup {
    public final Expression stop;
    public final List items;

    public StopGroup(Expression routeStop, Map map) {
        this.stop = routeStop;
        this.items = new ArrayList();
        String[] names = this.stop.names;
        for (String name : names) {
            this.items.add(Preconditions.checkNotNull((Itinerary) map.get(name)));
        }
    }
}
