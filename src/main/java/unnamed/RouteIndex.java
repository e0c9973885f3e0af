/*
 * Builds a StopGroup for each catalog entry, keyed by its label in catalog order; a repeated label
 * keeps its first position but the later group.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RouteIndex {
    public final Map lookup;
    public final HashMap groups;

    public RouteIndex(Catalog catalog, Map map) {
        this.lookup = map;
        this.groups = new LinkedHashMap();
        for (Expression next : catalog.entries) {
            this.groups.put(next.label, new StopGroup(next, map));
        }
    }
}
