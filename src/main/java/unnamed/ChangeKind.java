package unnamed;

/**
 * Enum numbers are read from and written to the wire. UNRECOGNIZED stands for numbers that have no
 * constant.
 */
public enum ChangeKind implements EnumValue {
  /**
   * <code>UNKNOWN = 0;</code>
   */
  UNKNOWN(0),
  /**
   * <code>ACK = 1;</code>
   */
  ACK(1),
  /**
   * <code>DELETE = 2;</code>
   */
  DELETE(2),
  /**
   * <code>EDIT = 3;</code>
   */
  EDIT(3),
  /**
   * <code>CREATE = 4;</code>
   */
  CREATE(4),
  /**
   * <code>MERGE = 5;</code>
   */
  MERGE(5),
  /**
   * <code>MOVE = 6;</code>
   */
  MOVE(6),
  /**
   * <code>UNRECOGNIZED = -1;</code>
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Lookup table by number, delegating to forNumber.
   */
  public static final EnumLiteMap internalValueMap =
      new ChangeKindMap();

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return this.number;
  }

  /** Returns the constant for the number, or null if there is none. */
  public static ChangeKind forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return ACK;
      case 2:
        return DELETE;
      case 3:
        return EDIT;
      case 4:
        return CREATE;
      case 5:
        return MERGE;
      case 6:
        return MOVE;
      default:
        return null;
    }
  }

  public final int number;

  private ChangeKind(int value) {
    this.number = value;
  }
}
