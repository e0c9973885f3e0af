package unnamed;

import java.util.Set;
import java.util.TreeSet;

/**
 * The zoom levels one kind of tile exists at, as the tile selectors read them: for each level the
 * level whose tiles stand in for it (targetLevels, -1 when none), the next level down the tile tree
 * (childLevelMap, -1 when none), the set of levels, and the scale tiles are drawn at.
 */
public final class StyleSheet {
  public final int[] targetLevels;
  public final int[] childLevelMap;
  public final Set<Integer> enabledLevels = new TreeSet<>();
  public final float scale;
  /** Tile levels by camera zoom: entry (zoom - zoomOffset) * zoomScale, up to maxZoomLevel. */
  public final float zoomOffset = 0.0f;
  public final float zoomScale = 1.0f;
  public final int[] zoomTable;
  public final int maxZoomLevel;

  /** From a mask with bit n set for each level n there are tiles for. */
  public StyleSheet(int levelMask, float scale) {
    this.scale = scale;
    targetLevels = new int[31];
    childLevelMap = new int[31];
    int below = -1;
    for (int level = 0; level <= 30; level++) {
      if ((levelMask & (1 << level)) != 0 && level < 31) {
        enabledLevels.add(level);
        below = level;
      }
      targetLevels[level] = below;
    }
    maxZoomLevel = below;
    zoomTable = targetLevels;
    int above = -1;
    for (int level = 30; level >= 0; level--) {
      childLevelMap[level] = above;
      if (enabledLevels.contains(level)) {
        above = level;
      }
    }
  }
}
