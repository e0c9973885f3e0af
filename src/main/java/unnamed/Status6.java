package unnamed;

public enum Status6 implements EnumValue {
    OK(0),
    BLOCKED(1),
    QUOTA_EXCEEDED(2);

    public static final EnumLiteMap CONVERTER = new StatusConverter2();
    public final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    public static Status6 forNumber(int value) {
        Status6 statusCode = null;

        switch (value) {
            case 0:
                statusCode = OK;
                break;
            case 1:
                statusCode = BLOCKED;
                break;
            case 2:
                statusCode = QUOTA_EXCEEDED;
        }

        return statusCode;
    }

    public static EnumVerifier internalGetVerifier() {
        return StatusVerifier2.VERIFIER;
    }

    private Status6(int value) {
        this.value = value;
    }
}
