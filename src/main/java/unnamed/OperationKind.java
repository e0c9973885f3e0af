/*
 * Operation kinds with their wire numbers, from 0 to 3. forNumber maps a number back to a
 * constant. UNRECOGNIZED holds -1 and has no number that getNumber will return.
 */
package unnamed;

public enum OperationKind implements EnumValue {
    UNKNOWN_OPERATION(0),
    NO_OP(1),
    ADD(2),
    DELETE(3),
    UNRECOGNIZED(-1);

    /**
     * The value map is shared by every constant of this enum.
     */
    public static final EnumLiteMap internalValueMap = new StatusKindVerifier();
    public final int number;

    OperationKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED throws here instead of returning its stored -1.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static OperationKind forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_OPERATION;
            case 1:
                return NO_OP;
            case 2:
                return ADD;
            case 3:
                return DELETE;
            default:
                // Any other number, for example 4 or -1, gives null rather than UNRECOGNIZED, so
                // callers must check for null.
                return null;
        }
    }
}
