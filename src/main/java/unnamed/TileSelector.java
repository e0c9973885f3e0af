/*
 * Contract for tile selectors: choose tiles for a map state, expose a version counter, remap or
 * list tiles, and give a scale.
 */
package unnamed;

import java.util.List;

public interface TileSelector {

    float getScale(ScreenPoint state);

    long getVersion();

    List listChildren(int depth, ScreenPoint state);

    List getTiles(MapState state);

    WorldTile projectTile(WorldTile tile, ScreenPoint anchor);
}
