/*
 * Enumerates certificate statuses numbered 0 to 4 and offers three lookups over one mapping:
 * forNumber, the internalValueMap converter and a range verifier.
 */
package unnamed;

public enum CertificateStatus2 implements EnumValue {
    UNKNOWN(0),
    CERTIFICATE_VALID(1),
    CERTIFICATE_MISSING(2),
    CERTIFICATE_EXPIRED(3),
    CERTIFICATE_REVOKED(4);
    public static final EnumLiteMap internalValueMap;
    public final int value;

    static {
        internalValueMap = new CertificateStatusConverter();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * The nested tests return the matching constant for 0 to 4; for example 3 passes the first
     * three checks and returns CERTIFICATE_EXPIRED, while 5 or -1 falls through to null.
     */
    public static CertificateStatus2 forNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return null;
                        }
                        return CERTIFICATE_REVOKED;
                    }
                    return CERTIFICATE_EXPIRED;
                }
                return CERTIFICATE_MISSING;
            }
            return CERTIFICATE_VALID;
        }
        return UNKNOWN;
    }

    /**
     * The verifier accepts exactly the numbers forNumber maps, so adding a constant here widens it
     * too.
     */
    public static EnumVerifier getVerifier() {
        return CertificateStatusVerifier2.INSTANCE;
    }

    CertificateStatus2(int value) {
        this.value = value;
    }
}
