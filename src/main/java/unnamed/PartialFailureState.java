/*
 * Enum with a single constant numbered 0, which forNumber maps back from its wire number.
 */
package unnamed;

public enum PartialFailureState implements EnumValue {
    PARTIAL_FAILURE_STATE_UNKNOWN(0);

    public final int number;

    PartialFailureState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static PartialFailureState forNumber(int number) {
        switch (number) {
            case 0:
                return PARTIAL_FAILURE_STATE_UNKNOWN;
            default:
                // Any number other than 0 gives null, so callers must handle an unrecognized
                // value.
                return null;
        }
    }
}
