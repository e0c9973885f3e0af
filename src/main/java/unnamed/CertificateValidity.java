/*
 * Maps status numbers 0 to 4 to certificate states. UNRECOGNIZED (-1) stands for any other number,
 * and getNumber throws for it.
 */
package unnamed;

public enum CertificateValidity implements EnumValue {
    UNKNOWN(0),
    VALID(1),
    MISSING(2),
    EXPIRED(3),
    REVOKED(4),
    UNRECOGNIZED(-1);

    public static final EnumLiteMap internalValueMap = new CertificateStatusVerifier();
    public final int number;

    CertificateValidity(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /**
     * Unknown numbers return null, not UNRECOGNIZED, so forNumber(-1) and forNumber(7) both give
     * null.
     */
    public static CertificateValidity forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return VALID;
            case 2:
                return MISSING;
            case 3:
                return EXPIRED;
            case 4:
                return REVOKED;
            default:
                return null;
        }
    }
}
