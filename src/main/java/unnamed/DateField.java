/*
 * Enum with two known numbers and an UNRECOGNIZED marker for numbers this code does not know.
 */
package unnamed;

public enum DateField implements EnumValue {
    UNKNOWN(0),
    DAY_OF_WEEK(1),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new MeasureUnitVerifier();
    public final int number;

    DateField(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static DateField forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return DAY_OF_WEEK;
            // Unknown numbers, including -1, give null; forNumber never returns UNRECOGNIZED.
            default:
                return null;
        }
    }
}
