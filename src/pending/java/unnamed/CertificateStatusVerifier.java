package unnamed;

final class CertificateStatusVerifier implements mek {
    CertificateStatusVerifier() {
        super();
    }

    @Override
    public final mel a(int n) {
        return CertificateValidity.forNumber(n);
    }
}
