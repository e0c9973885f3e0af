/*
 * Maps a set of tiles through a selector's projectTile and drops tiles that map to null; the
 * LinkedHashSet keeps input order and merges tiles that project to the same result.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TileSetProjector {

    // Projection
    public static Set projectAll(
            TileSelector selector,
            Set tiles,
            ScreenPoint anchor) {
        Set filtered = new LinkedHashSet();
        Iterator it = tiles.iterator();
        while (it.hasNext()) {
            WorldTile tile = (WorldTile) it.next();
            WorldTile projected = selector.projectTile(tile, anchor);
            if (projected != null) {
                filtered.add(projected);
            }
        }
        return filtered;
    }
}
