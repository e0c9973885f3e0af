/*
 * Status numbers 0 to 11 for a result, with each constant holding its number in value. forNumber,
 * valueMap and the verifier all turn a number back into a constant.
 */
package unnamed;

public enum PapiResultStatus implements EnumValue {
    UNKNOWN(0),
    SUCCESS(1),
    FAILED_UNKNOWN(2),
    FAILED_CANCELED(3),
    FAILED_INTERRUPTED(4),
    FAILED_AUTH(5),
    FAILED_NETWORK(6),
    FAILED_TIMEOUT(7),
    FAILED_DATA_FRESH(8),
    FAILED_PAPI_RESPONSE_EMPTY(9),
    FAILED_PAPI_INVALID_ARGUMENT(10),
    FAILED_HTTP_SERVER_ERROR(11);

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 11, such as 12 or -1, give null, so callers must check for null.
     */
    public static PapiResultStatus forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return SUCCESS;
            case 2:
                return FAILED_UNKNOWN;
            case 3:
                return FAILED_CANCELED;
            case 4:
                return FAILED_INTERRUPTED;
            case 5:
                return FAILED_AUTH;
            case 6:
                return FAILED_NETWORK;
            case 7:
                return FAILED_TIMEOUT;
            case 8:
                return FAILED_DATA_FRESH;
            case 9:
                return FAILED_PAPI_RESPONSE_EMPTY;
            case 10:
                return FAILED_PAPI_INVALID_ARGUMENT;
            case 11:
                return FAILED_HTTP_SERVER_ERROR;
            default:
                return null;
        }
    }

    /**
     * The verifier accepts exactly the numbers that forNumber knows.
     */
    public static EnumVerifier getVerifier() {
        return PapiResultStatusVerifier.INSTANCE;
    }

    private PapiResultStatus(int i) {
        this.value = i;
    }

    /**
     * Declared after the methods but set in the constructor, so it is filled in as each constant
     * is created.
     */
    public final int value;
    public static final EnumLiteMap valueMap = new PapiResultStatusMap();
}
