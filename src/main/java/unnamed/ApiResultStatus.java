/*
 * Enum of four result statuses, each carrying a fixed number, with lookup from a number back to
 * its constant.
 */
package unnamed;

public enum ApiResultStatus implements EnumValue {
    UNKNOWN(0),
    SUCCESS(1),
    NO_RESULTS(2),
    FAILED_UNKNOWN(3);
    
    /**
     * Shared lookup object that delegates to forNumber.
     */
    public static final EnumLiteMap internalValueMap = new ResultStatusMap();
    public final int number;

    ApiResultStatus(int value) {
        this.number = value;
    }

    /**
     * Maps 0..3 to constants; any other number, such as 7 or -1, returns null rather than
     * throwing, which the verifier relies on.
     */
    public static ApiResultStatus forNumber(int value) {
        switch (value) {
            case 0:
                return ApiResultStatus.UNKNOWN;
            case 1:
                return ApiResultStatus.SUCCESS;
            case 2:
                return ApiResultStatus.NO_RESULTS;
            case 3:
                return ApiResultStatus.FAILED_UNKNOWN;
            default:
                return null;
        }
    }

    public static EnumVerifier internalGetVerifier() {
        return ResultStatusVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
