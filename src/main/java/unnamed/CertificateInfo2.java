/*
 * Holds a certificate's timestamp and status number, with one shared default instance created and
 * registered with MessageBase when the class loads. The status is kept as a raw int, so numbers
 * with no constant are stored as they are, and getStatus maps it to an enum on each read.
 * dynamicMethod answers numbered requests with schema info, a fresh instance, a builder, the
 * default instance or the lazily built parser.
 */
package unnamed;

public final class CertificateInfo2 extends MessageBase implements MessageOrBuilder {
    public static final CertificateInfo2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0;
    public long timestamp_;
    public int status_;

    private CertificateInfo2() {
    }

    static {
        CertificateInfo2 certificateInfo2 = new CertificateInfo2();
        DEFAULT_INSTANCE = certificateInfo2;
        MessageBase.registerDefaultInstance(CertificateInfo2.class, certificateInfo2);
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final CertificateStatus2 getStatus() {
        CertificateStatus2 forNumber = CertificateStatus2.forNumber(this.status_);
        // Numbers outside 0 to 4 read back as UNKNOWN instead of null.
        return forNumber == null ? CertificateStatus2.UNKNOWN : forNumber;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Always answers 1 because this message keeps no cached initialization byte, and
                // request 2 likewise stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CertificateStatus2.getVerifier()});
            case 3:
                return new CertificateInfo2();
            case 4:
                return new CertificateInfoBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each building one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CertificateInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
