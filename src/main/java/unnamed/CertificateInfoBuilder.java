/*
 * Builder seeded with CertificateInfo.DEFAULT_INSTANCE; the package-visible byte constructor
 * ignores its argument.
 */
package unnamed;

public final class CertificateInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private CertificateInfoBuilder() {
        super(CertificateInfo.DEFAULT_INSTANCE);
    }

    CertificateInfoBuilder(byte b) {
        this();
    }
}
