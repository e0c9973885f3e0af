/*
 * Maps suggestion category numbers 0 to 7 to constants and back. UNRECOGNIZED carries -1 and
 * throws on getNumber.
 */
package unnamed;

public enum SuggestionCategory implements EnumValue {
  UNKNOWN_TYPE(0),
  ACTIVITIES(1),
  ART(2),
  HISTORY(3),
  KID(4),
  SHOPPING(5),
  UNIQUE(6),
  KID_STANDALONE(7),
  UNRECOGNIZED(-1);
  
  public static final EnumLiteMap internalValueMap = new CategoryVerifier();
  public final int number;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return this.number;
  }

  /**
   * Numbers outside 0..7 give null, never UNRECOGNIZED; for example, 8 returns null.
   */
  public static SuggestionCategory forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN_TYPE;
      case 1:
        return ACTIVITIES;
      case 2:
        return ART;
      case 3:
        return HISTORY;
      case 4:
        return KID;
      case 5:
        return SHOPPING;
      case 6:
        return UNIQUE;
      case 7:
        return KID_STANDALONE;
      default:
        return null;
    }
  }

  SuggestionCategory(int value) {
    this.number = value;
  }
}
