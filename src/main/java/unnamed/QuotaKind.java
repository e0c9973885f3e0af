/*
 * Maps the quota kinds 0 to 4 to constants and back. UNRECOGNIZED has no usable number: getNumber
 * throws for it, and forNumber never returns it. forNumber gives null for -1 and for 5 alike, so
 * callers must check for null.
 */
package unnamed;

public enum QuotaKind implements EnumValue {
    UNKNOWN(0),
    DRIVE(1),
    WALK(2),
    TRANSIT(3),
    COMBINED(4),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new QuotaEnumMap();
    public final int number;

    QuotaKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static QuotaKind forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return DRIVE;
            case 2:
                return WALK;
            case 3:
                return TRANSIT;
            case 4:
                return COMBINED;
            default:
                return null;
        }
    }
}
