/*
 * Enum with one real status numbered 0 plus UNRECOGNIZED at -1. getNumber throws for UNRECOGNIZED,
 * and forNumber maps only 0.
 */
package unnamed;

public enum ReservationStatus implements EnumValue {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new ReservationStatusMap();
    public final int number;

    ReservationStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no valid number, so asking for it throws rather than returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /**
     * Returns null rather than UNRECOGNIZED for every number other than 0, including -1.
     */
    public static ReservationStatus forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
