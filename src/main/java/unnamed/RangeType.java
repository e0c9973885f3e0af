/*
 * Maps 0 and 1 to UNKNOWN and TYPE_RANGE and back. forNumber returns null for any other number,
 * never UNRECOGNIZED. getNumber on UNRECOGNIZED throws rather than returning -1.
 */
package unnamed;

public enum RangeType implements EnumValue {
    UNKNOWN(0),
    TYPE_RANGE(1),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new PairKindVerifier();
    public final int number;

    RangeType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static RangeType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return TYPE_RANGE;
            default:
                return null;
        }
    }
}
