/*
 * Lists the map types with explicit numbers 0 to 8. Declaration order differs from number order,
 * so ordinal() and getNumber() disagree for some constants. forNumber maps by number and returns
 * null outside 0 to 8, and getVerifier exposes the same check.
 */
package unnamed;

public enum MapType implements EnumValue {
  TYPE_MAP(0),

  TYPE_SATELLITE_IMAGERY(1),

  TYPE_TERRAIN(3),

  TYPE_PLAIN_TERRAIN(4),

  TYPE_TERRAIN_SHADING(5),

  TYPE_TERRAIN_CONTOURS(6),

  /**
   * Declared seventh (ordinal 6) but numbered 2, so code needing the number has to use getNumber,
   * not ordinal.
   */
  TYPE_AUX(2),

  TYPE_ROAD_GRAPH(7),

  TYPE_CANNED(8);

  public static final EnumLiteMap internalValueMap =
    new MapTypeConverter();

  public final int number;

  @Override
  public final int getNumber() { return number; }

  /**
   * Switches on the number, so 2 returns TYPE_AUX despite its later declaration.
   */
  public static MapType forNumber(int value) {
    switch (value) {
      case 0: return TYPE_MAP;
      case 1: return TYPE_SATELLITE_IMAGERY;
      case 2: return TYPE_AUX;
      case 3: return TYPE_TERRAIN;
      case 4: return TYPE_PLAIN_TERRAIN;
      case 5: return TYPE_TERRAIN_SHADING;
      case 6: return TYPE_TERRAIN_CONTOURS;
      case 7: return TYPE_ROAD_GRAPH;
      case 8: return TYPE_CANNED;
      default: return null;
    }
  }

  public static EnumVerifier getVerifier() {
      return MapTypeVerifier.INSTANCE;
    }

  private MapType(int value) {
    this.number = value;
  }

}
