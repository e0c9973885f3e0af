/*
 * Result codes numbered 0, 1, 3 and 4. forNumber is the single lookup used by the internal map,
 * the verifier and ItemResult's getter.
 */
package unnamed;

public enum ResultCode implements EnumValue {
    RESULT_UNKNOWN(0),
    SUCCESS(1),
    NOT_FOUND(3),
    ERROR(4);
    
    public static final EnumLiteMap internalValueMap = new ResultCodeInternalMap();
    public final int value;

    public static EnumVerifier internalGetValueMap() {
        return ResultCodeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static ResultCode forNumber(int i) {
        if (i == 0) {
            return RESULT_UNKNOWN;
        }
        if (i == 1) {
            return SUCCESS;
        }
        if (i == 3) {
            return NOT_FOUND;
        }
        // Any number outside the four, such as 2 or -1, yields null; a 4 passes this check and
        // returns ERROR.
        if (i != 4) {
            return null;
        }
        return ERROR;
    }

    ResultCode(int value) {
        this.value = value;
    }
}
