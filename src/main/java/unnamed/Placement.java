/*
 * Enum of placement kinds with wire numbers 0 to 2, plus UNRECOGNIZED for values that match none
 * of them.
 */
package unnamed;

public enum Placement implements EnumValue {
    UNKNOWN(0),
    INDOOR(1),
    OUTDOOR(2),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new SizeEnumMap();
    public final int number;

    Placement(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only internally, so asking for its number throws instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static Placement forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return INDOOR;
            case 2:
                return OUTDOOR;
            // Unknown numbers such as 3 or -1 give null, not UNRECOGNIZED.
            default:
                return null;
        }
    }
}
