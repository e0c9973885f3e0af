/*
 * Enumerates exception categories by codes 0 to 4 and converts codes back to constants, exposing a
 * value map and a verifier that accept exactly those codes.
 */
package unnamed;

public enum ExceptionType implements EnumValue {
    UNKNOWN(0),
    NULL_POINTER_EXCEPTION(1),
    OUT_OF_MEMORY_ERROR(2),
    OTHER_RUNTIME_EXCEPTION(3),
    OTHER_ERROR(4);

    public static final EnumLiteMap internalValueMap = new ExceptionTypeConverter();
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Unknown codes, including negative numbers and 5 or above, return null rather than UNKNOWN,
     * so callers must handle null.
     */
    public static ExceptionType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return NULL_POINTER_EXCEPTION;
            case 2:
                return OUT_OF_MEMORY_ERROR;
            case 3:
                return OTHER_RUNTIME_EXCEPTION;
            case 4:
                return OTHER_ERROR;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ExceptionTypeVerifier.INSTANCE;
    }

    private ExceptionType(int value) {
        this.number = value;
    }
}
