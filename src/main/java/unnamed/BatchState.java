/*
 * A status enum with one known value, UNKNOWN at 0, and UNRECOGNIZED for numbers with no constant.
 */
package unnamed;

public enum BatchState implements EnumValue {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new BatchStatusVerifier();
    public final int number;

    BatchState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for its number throws instead of returning
        // -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /**
     * Every number except 0, including -1, gives null rather than UNRECOGNIZED.
     */
    public static BatchState forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
