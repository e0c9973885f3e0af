/*
 * A protobuf enum with UNKNOWN as 0 and UNRECOGNIZED as -1. getNumber throws for UNRECOGNIZED, and
 * forNumber maps 0 to UNKNOWN and every other number, -1 included, to null.
 */
package unnamed;

public enum CreditType implements EnumValue {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new CreditTypeMap();
    public final int number;

    CreditType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static CreditType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
