/*
 * Maps status codes between wire numbers and constants. UNRECOGNIZED covers numbers this enum
 * doesn't list: getNumber throws for it, and forNumber never returns it, giving null for anything
 * but 0 or 1, including -1.
 */
package unnamed;

public enum SyncStatusKind implements EnumValue {
    STATUS_OK(0),
    INVALID_REQUEST(1),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new StatusCodeVerifier();
    public final int number;

    SyncStatusKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static SyncStatusKind forNumber(int number) {
        switch (number) {
            case 0:
                return STATUS_OK;
            case 1:
                return INVALID_REQUEST;
            default:
                return null;
        }
    }
}
