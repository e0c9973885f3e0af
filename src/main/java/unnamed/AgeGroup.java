/*
 * Age-group enum that maps wire numbers 0 and 1 to constants and reserves UNRECOGNIZED (-1) for
 * numbers it does not know; forNumber and the converter map do the reverse lookup.
 */
package unnamed;

public enum AgeGroup implements EnumValue {
    UNKNOWN(0),
    ALL_AGES(1),
    UNRECOGNIZED(-1);

    public final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so asking for it throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return number;
        }
    }

    public static AgeGroup forNumber(int number) {
        // Only 0 and 1 are known; any other number, including -1, yields null.
        if (number != 0) {
            if (number != 1) {
                return null;
            } else {
                return ALL_AGES;
            }
        } else {
            return UNKNOWN;
        }
    }

    AgeGroup(int number) {
        this.number = number;
    }

    public static final EnumLiteMap converter = new AgeGroupEnumMap();
}
