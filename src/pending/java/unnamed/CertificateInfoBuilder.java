package unnamed;

public final class CertificateInfoBuilder extends meb implements mfu {
    private CertificateInfoBuilder() {
        super(CertificateInfo.DEFAULT_INSTANCE);
    }

    CertificateInfoBuilder(byte b) {
        this();
    }
}
