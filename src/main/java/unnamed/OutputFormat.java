/*
 * Lists output formats numbered 0 to 5, 7 and 8. Number 6 has no constant, so forNumber(6) returns
 * null and the verifier rejects it, as it does anything outside 0 to 8.
 */
package unnamed;

public enum OutputFormat implements EnumValue {
  OUTPUT_IMAGE(0),

  OUTPUT_VECTOR(1),

  OUTPUT_KMZ(2),

  OUTPUT_FEATUREMAP(3),

  OUTPUT_PERTILE(4),

  OUTPUT_COPYRIGHTS(5),

  OUTPUT_SVG(7),

  OUTPUT_ROAD_GRAPH_TILE(8);

  public static final EnumLiteMap internalValueMap =
    new OutputFormatConverter();

  public final int number;

  @Override
  public final int getNumber() { return number; }

  /**
   * Maps by number, not ordinal: OUTPUT_SVG has ordinal 6 but number 7.
   */
  public static OutputFormat forNumber(int value) {
    switch (value) {
      case 0: return OUTPUT_IMAGE;
      case 1: return OUTPUT_VECTOR;
      case 2: return OUTPUT_KMZ;
      case 3: return OUTPUT_FEATUREMAP;
      case 4: return OUTPUT_PERTILE;
      case 5: return OUTPUT_COPYRIGHTS;
      case 7: return OUTPUT_SVG;
      case 8: return OUTPUT_ROAD_GRAPH_TILE;
      default: return null;
    }
  }

  public static EnumVerifier getVerifier() {
      return OutputFormatVerifier.INSTANCE;
    }

  private OutputFormat(int value) {
    this.number = value;
  }
}
