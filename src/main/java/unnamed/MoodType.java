/*
 * An enum of the types a MoodMessage stores by number, with UNRECOGNIZED standing for numbers the
 * enum doesn't know.
 */
package unnamed;

public enum MoodType implements EnumValue {
    UNKNOWN(0),
    SOURCE(1),
    TARGET(2),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new ItemTypeVerifier();
    public final int number;

    MoodType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to give, so asking for it throws IllegalArgumentException.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /**
     * Returns null, never UNRECOGNIZED, for unknown numbers, -1 included; MoodMessage.getType maps
     * that null to UNRECOGNIZED.
     */
    public static MoodType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return SOURCE;
            case 2:
                return TARGET;
            default:
                return null;
        }
    }
}
