/*
 * Message grouping a CertificateInfo, a label string and a Membership. Its two message getters
 * substitute the nested type's shared DEFAULT_INSTANCE for an unset field, so callers can chain
 * reads without null checks. The class registers its own default instance at initialization and
 * serves instances, builders and a lazily created parser through dynamicMethod.
 */
package unnamed;

public final class ContactInfo extends MessageBase implements MessageOrBuilder {
    public static final ContactInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public CertificateInfo certificate;
    public String label = "";
    public Membership membership;

    static {
        DEFAULT_INSTANCE = new ContactInfo();
        MessageBase.registerDefaultInstance(ContactInfo.class, DEFAULT_INSTANCE);
    }

    private ContactInfo() {
    }

    public final Membership getMembership() {
        Membership instance = this.membership;
        // Because the shared default comes back instead of null, this getter cannot tell an unset
        // membership apart from one holding default values.
        return instance == null ? Membership.DEFAULT_INSTANCE : instance;
    }

    public final CertificateInfo getCertificate() {
        CertificateInfo instance = this.certificate;
        return instance == null ? CertificateInfo.DEFAULT_INSTANCE : instance;
    }

    public final String getLabel() {
        return this.label;
    }

    // Answers the protobuf runtime's per-operation requests for this message type.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContactInfo();
            case 4:
                // The byte 0 serves only to reach ContactInfoBuilder's package constructor; its
                // value is ignored.
                return new ContactInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                // Double-checked: only the thread that still sees null under the class lock
                // creates the parser.
                if (tp == null) {
                    synchronized (ContactInfo.class) {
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
