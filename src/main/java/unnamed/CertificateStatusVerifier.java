/*
 * Resolves a wire number to its CertificateValidity via forNumber and returns that result
 * unchanged, null included.
 */
package unnamed;

final class CertificateStatusVerifier implements EnumLiteMap {
    CertificateStatusVerifier() {
        super();
    }

    @Override
    public final EnumValue findValueByNumber(int n) {
        return CertificateValidity.forNumber(n);
    }
}
