/*
 * Builder for CertificateInfo2, seeded from its default instance; the byte constructor only
 * forwards to the private one.
 */
package unnamed;

public final class CertificateInfoBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private CertificateInfoBuilder2() {
        super(CertificateInfo2.DEFAULT_INSTANCE);
    }

    CertificateInfoBuilder2(byte b) {
        this();
    }
}
