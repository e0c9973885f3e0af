package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The tile zoom table: for each kind of tile the zoom levels it exists at. The table is the same
 * everywhere, so the position asked about does not change the answer. Kinds the table does not
 * name have tiles at every level up to MAX_LEVEL.
 */
public final class MetricsProvider {
  public static final int MAX_LEVEL = 21;
  public static final int ALL_LEVELS = (1 << (MAX_LEVEL + 1)) - 1;

  public final Map<TileExtent, StyleSheet> styles = new EnumMap<>(TileExtent.class);
  public final StyleSheet defaultStyle = new StyleSheet(ALL_LEVELS, 1.0f);

  private MetricsProvider() {
  }

  /** The table to use before the server has sent one. */
  public static MetricsProvider createDefault() {
    return new MetricsProvider();
  }

  public static MetricsProvider fromProto(Storage table) {
    MetricsProvider provider = new MetricsProvider();
    TileExtent[] kinds = TileExtent.values();
    int count = Math.min(table.tileTypes.size(), table.levelMasks.size());
    for (int i = 0; i < count; i++) {
      int type = table.tileTypes.getInt(i);
      if (type >= 0 && type < kinds.length) {
        provider.styles.put(kinds[type], new StyleSheet(table.levelMasks.getInt(i), 1.0f));
      }
    }
    return provider;
  }

  public final StyleSheet getStyle(ScreenPoint position, TileExtent kind) {
    StyleSheet style = styles.get(kind);
    return style != null ? style : defaultStyle;
  }
}
