/*
 * Error codes with wire numbers 0 to 7. forNumber maps a number back to its constant, and
 * ErrorCodeVerifier exposes that mapping as an EnumLiteMap. UNRECOGNIZED (-1) has no wire number
 * of its own.
 */
package unnamed;

public enum ErrorCode implements EnumValue {
    UNSPECIFIED(0),
    SERVER_AUTHENTICATION_ERROR(1),
    UNSUPPORTED_CLIENT(2),
    MALFORMED_REQUEST(3),
    DISABLED_APPS_DOMAIN(4),
    CANCELED(5),
    NOT_AUTHORIZED(6),
    TRIP_NOT_FOUND(7),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new ErrorCodeVerifier();
    public final int number;

    ErrorCode(int i) {
        this.number = i;
    }

    /**
     * Returns null for any number outside 0 to 7, for example 8 or -1. Callers such as
     * ErrorResponse.getErrorCode turn that null into UNRECOGNIZED.
     */
    public static ErrorCode forNumber(int i) {
        switch (i) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return SERVER_AUTHENTICATION_ERROR;
            case 2:
                return UNSUPPORTED_CLIENT;
            case 3:
                return MALFORMED_REQUEST;
            case 4:
                return DISABLED_APPS_DOMAIN;
            case 5:
                return CANCELED;
            case 6:
                return NOT_AUTHORIZED;
            case 7:
                return TRIP_NOT_FOUND;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED only stands in for unknown numbers, so asking for its number throws instead
        // of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
}
