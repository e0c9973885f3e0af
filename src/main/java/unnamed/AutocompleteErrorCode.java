/*
 * Lists autocomplete error codes as protobuf-style enum values, each with a fixed number from 0 to
 * 9. forNumber maps numbers back to constants, and the verifier from internalGetVerifier accepts
 * exactly those numbers.
 */
package unnamed;

public enum AutocompleteErrorCode implements EnumValue {
    UNKNOWN(0),
    UNCAUGHT_EXCEPTION(1),
    AUTH_ERROR(2),
    INTERRUPTED(3),
    TIMEOUT(4),
    CACHE_UNAVAILABLE(5),
    GAPI_NOT_INIT(6),
    PARSE_ERROR(7),
    REMOTE(8),
    CORRUPT_CACHE(9);
    
    public static final EnumLiteMap internalValueMap = new ErrorCodeMap();
    public final int number;

    AutocompleteErrorCode(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any number outside 0 to 9, such as 10 or -1, gives null, so callers must check the result
     * before use.
     */
    public static AutocompleteErrorCode forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return UNCAUGHT_EXCEPTION;
            case 2:
                return AUTH_ERROR;
            case 3:
                return INTERRUPTED;
            case 4:
                return TIMEOUT;
            case 5:
                return CACHE_UNAVAILABLE;
            case 6:
                return GAPI_NOT_INIT;
            case 7:
                return PARSE_ERROR;
            case 8:
                return REMOTE;
            case 9:
                return CORRUPT_CACHE;
            default:
                return null;
        }
    }

    /**
     * AutocompleteErrorInfo passes this verifier in its message info.
     */
    public static EnumVerifier internalGetVerifier() {
        return AutocompleteErrorCodeVerifier.INSTANCE;
    }
}
