/*
 * Lists comfort levels with wire numbers 0 to 2, plus UNRECOGNIZED for numbers this code doesn't
 * know; ComfortMap turns numbers back into constants.
 */
package unnamed;

public enum Comfort implements EnumValue {
    UNKNOWN(0),
    UNPLEASANT(1),
    MILDLY_UNPLEASANT(2),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new ComfortMap();
    public final int number;

    Comfort(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED keeps -1 only as a placeholder, so asking its number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static Comfort forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return UNPLEASANT;
            case 2:
                return MILDLY_UNPLEASANT;
            // Any other number, -1 included, gives null, not UNRECOGNIZED.
            default:
                return null;
        }
    }
}
