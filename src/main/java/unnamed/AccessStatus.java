/*
 * Maps the access status numbers 0 to 2 onto enum constants and back. A converter and a verifier,
 * both built on forNumber, give lookup and range checks by number.
 */
package unnamed;

public enum AccessStatus implements EnumValue {
    OK(0),
    BLOCKED(1),
    QUOTA_EXCEEDED(2);

    public static final EnumLiteMap CONVERTER = new AccessStatusConverter();
    public final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for any number outside 0 to 2, such as 3 or -1, because the switch has no
     * default.
     */
    public static AccessStatus forNumber(int value) {
        AccessStatus statusCode = null;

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
        return AccessStatusVerifier.VERIFIER;
    }

    private AccessStatus(int value) {
        this.value = value;
    }
}
