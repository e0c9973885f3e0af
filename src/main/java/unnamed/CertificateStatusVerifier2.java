/*
 * Singleton range check: a status number passes only when CertificateStatus2.forNumber maps it,
 * that is 0 through 4.
 */
package unnamed;

final class CertificateStatusVerifier2 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CertificateStatusVerifier2();

    private CertificateStatusVerifier2() {
    }

    @Override
    public final boolean isInRange(int i) {
        return CertificateStatus2.forNumber(i) != null;
    }
}
