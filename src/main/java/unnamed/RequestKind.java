/*
 * Enum with three numbered constants and one UNRECOGNIZED constant at -1. UNRECOGNIZED has no
 * usable number, so getNumber throws for it.
 */
package unnamed;

public enum RequestKind implements EnumValue {
    UNKNOWN(0),
    UNIVERSAL(1),
    INDIVIDUAL(2),
    UNRECOGNIZED(-1);

    public final int number;

    RequestKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands in for values outside 0 to 2, so asking for its number is rejected
        // instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /**
     * Returns null rather than UNRECOGNIZED for every other number, including -1.
     */
    public static RequestKind forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return UNIVERSAL;
            case 2:
                return INDIVIDUAL;
            default:
                return null;
        }
    }
}
