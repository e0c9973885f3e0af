/*
 * Message type carrying a certificate status number and a long timestamp. The static block builds
 * one DEFAULT_INSTANCE and registers it with MessageBase before any other use. dynamicMethod then
 * serves that instance, new instances, builders and a shared parser, and getStatus converts the
 * raw number to a CertificateValidity.
 */
package unnamed;

public final class CertificateInfo extends MessageBase implements MessageOrBuilder {
    public static final CertificateInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int status;
    public long timestamp;

    static {
        DEFAULT_INSTANCE = new CertificateInfo();
        MessageBase.registerDefaultInstance(CertificateInfo.class, DEFAULT_INSTANCE);
    }

    private CertificateInfo() {
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final CertificateValidity getStatus() {
        CertificateValidity validity;
        CertificateValidity result = validity = CertificateValidity.forNumber(this.status);
        // forNumber yields null for a number without a constant; that case maps to UNRECOGNIZED,
        // so callers never get null.
        if (validity == null) {
            result = CertificateValidity.UNRECOGNIZED;
        }
        return result;
    }

    // Answers the protobuf runtime's per-operation requests for this message type.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Requests are numbered from 1: request 1 reaches case 0 and request 7 reaches case 6, and
        // anything else throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CertificateInfo();
            case 4:
                return new CertificateInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                // Rechecked under the class lock so concurrent first callers publish just one
                // parser through the volatile field.
                if (tp == null) {
                    synchronized (CertificateInfo.class) {
                        tp = PARSER;
                        if (tp == null) {
                            tp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = tp;
                        }
                    }
                }
                return tp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
