/*
 * Result codes with numbers 0, 1, 2 and 100. forNumber resolves exactly those four and returns
 * null for every other value, including the gap from 3 to 99.
 */
package unnamed;

public enum ResultCode2 implements EnumValue {
    SUCCESS(0),
    BACKEND_FAILURE(1),
    NOT_FOUND(2),
    GENERAL_ERROR(100);
    
    public static final EnumLiteMap internalValueMap = new ResultCodeConverter();
    
    public final int number;
    
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    public static ResultCode2 forNumber(int i) {
        switch (i) {
            case 0:
                return SUCCESS;
            case 1:
                return BACKEND_FAILURE;
            case 2:
                return NOT_FOUND;
            case 100:
                return GENERAL_ERROR;
            // Any other number, for example 3 or 99, yields null rather than an exception.
            default:
                return null;
        }
    }
    
    public static EnumVerifier getVerifier() {
        return ResultCode2Verifier.INSTANCE;
    }
    
    ResultCode2(int i) {
        this.number = i;
    }
}
