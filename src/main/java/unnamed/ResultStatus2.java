package unnamed;

public enum ResultStatus2 implements EnumValue {
    UNKNOWN(0),
    SUCCESS(1),
    NO_RESULTS(2),
    FAILED_UNKNOWN(3);
    
    public static final EnumLiteMap internalValueMap = new ResultStatusMap();
    public final int number;

    ResultStatus2(int value) {
        this.number = value;
    }

    public static ResultStatus2 forNumber(int value) {
        switch (value) {
            case 0:
                return ResultStatus2.UNKNOWN;
            case 1:
                return ResultStatus2.SUCCESS;
            case 2:
                return ResultStatus2.NO_RESULTS;
            case 3:
                return ResultStatus2.FAILED_UNKNOWN;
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
