/*
 * Enum of content formats with wire numbers. UNRECOGNIZED (-1) stands for numbers that forNumber
 * cannot map.
 */
package unnamed;

public enum ContentFormat implements EnumValue {
  UNSPECIFIED_FORMAT(0),
  MHTML(1),
  UNRECOGNIZED(-1);
  
  public static final EnumLiteMap internalValueMap = new FormatVerifier();
  public final int number;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return this.number;
  }

  /**
   * Only 0 and 1 map to a constant; forNumber(2) or forNumber(-1) returns null rather than
   * UNRECOGNIZED.
   */
  public static ContentFormat forNumber(int value) {
    if (value == 0) {
      return UNSPECIFIED_FORMAT;
    }
    if (value != 1) {
      return null;
    }
    return MHTML;
  }

  ContentFormat(int value) {
    this.number = value;
  }
}
