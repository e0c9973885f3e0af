/*
 * Maps the status numbers 0 and 1 to constants and back. UNRECOGNIZED carries -1, stands for a
 * number without a constant, and refuses getNumber.
 */
package unnamed;

public enum StatusCode implements EnumValue {
    UNKNOWN(0),
    SUCCESS(1),
    UNRECOGNIZED(-1);

    public final int number;

    StatusCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /**
     * Any number but 0 or 1 gives null rather than UNRECOGNIZED; for example, 2 returns null.
     */
    public static StatusCode forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return SUCCESS;
            default:
                return null;
        }
    }
}
