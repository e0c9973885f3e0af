package unnamed;

import java.util.ArrayList;

/**
 * One square map tile. At level L the world is cut into 2^L by 2^L tiles; x counts from the west
 * edge and y from the north edge. origin is the tile's south-west (smallest) corner in world units.
 * sizingKey is the key of the TileSizing the tile was picked for.
 */
public final class WorldTile {
  public final int level;
  public final int x;
  public final int y;
  public final Object sizingKey;
  public final ScreenPoint origin;

  public WorldTile(int level, int x, int y, Object sizingKey) {
    this.level = level;
    this.x = x;
    this.y = y;
    this.sizingKey = sizingKey;
    int size = getSize();
    origin = new ScreenPoint(-AngleUtil.HALF_WORLD + x * size, AngleUtil.HALF_WORLD - (y + 1) * size);
  }

  /** The edge length in world units: 2^(30 - level). */
  public final int getSize() {
    return AngleUtil.WORLD_SIZE >>> level;
  }

  public final Bounds getBounds() {
    int size = getSize();
    return new Bounds(origin, new ScreenPoint(origin.x + size, origin.y + size));
  }

  public final WorldTile childAt(int level, int x, int y) {
    return new WorldTile(level, x, y, sizingKey);
  }

  /**
   * The tile at another level over the same place: for a lower level the one holding this tile,
   * for a higher one the one under this tile's middle.
   */
  public final WorldTile withLevel(int level) {
    if (level == this.level) {
      return this;
    }
    if (level < this.level) {
      int shift = this.level - level;
      return new WorldTile(level, x >> shift, y >> shift, sizingKey);
    }
    int shift = level - this.level;
    int half = (1 << shift) >> 1;
    return new WorldTile(level, (x << shift) + half, (y << shift) + half, sizingKey);
  }

  /** The tiles of a level that cover the box, west to east in rows from the north. */
  public static ArrayList<WorldTile> tilesCovering(Bounds bounds, int level, Object sizingKey) {
    ArrayList<WorldTile> tiles = new ArrayList<>();
    if (level < 0 || level > 30) {
      return tiles;
    }
    int size = AngleUtil.WORLD_SIZE >>> level;
    int count = 1 << level;
    long west = Math.floorDiv((long) bounds.min.x + AngleUtil.HALF_WORLD, (long) size);
    long east = Math.floorDiv((long) bounds.max.x + AngleUtil.HALF_WORLD, (long) size);
    int north = (int) Math.max(0, Math.min(count - 1, (AngleUtil.HALF_WORLD - (long) bounds.max.y) / size));
    int south = (int) Math.max(0, Math.min(count - 1, (AngleUtil.HALF_WORLD - (long) bounds.min.y) / size));
    if (east - west >= count) {
      west = 0;
      east = count - 1;
    }
    for (int row = north; row <= south; row++) {
      for (long column = west; column <= east; column++) {
        // Columns past either edge wrap around to the other side of the world.
        tiles.add(new WorldTile(level, (int) Math.floorMod(column, (long) count), row, sizingKey));
      }
    }
    return tiles;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof WorldTile)) {
      return false;
    }
    WorldTile that = (WorldTile) other;
    return level == that.level && x == that.x && y == that.y
        && (sizingKey == null ? that.sizingKey == null : sizingKey.equals(that.sizingKey));
  }

  @Override
  public int hashCode() {
    return ((level * 31 + x) * 31 + y) * 31 + (sizingKey == null ? 0 : sizingKey.hashCode());
  }

  @Override
  public String toString() {
    return "Tile[" + level + ":" + x + "," + y + "]";
  }
}
