/*
 * Holds one flag reading: a ContactFlag kind kept as its raw number, an average score, and a
 * weight that starts at 1.0. The kind stays an int and becomes a constant only when read, and
 * ContactFlag's verifier is passed in the schema info. dynamicMethod serves builders, the default
 * instance and a lazily made shared parser. ContactStats names this class in its own schema info.
 */
package unnamed;

public final class ContactSummary extends MessageBase implements MessageOrBuilder {
    public static final ContactSummary DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Raw number, which may be one ContactFlag does not define; getFlagType does the mapping.
     */
    public int flagType_;
    public double averageScore_;
    public double weight_;
    
    private ContactSummary() {
        // A non-zero default, so fresh instances and DEFAULT_INSTANCE report a weight of 1.0 while
        // averageScore_ stays 0.0.
        this.weight_ = 1.0;
    }
    
    public final ContactFlag getFlagType() {
        // Unknown numbers fall back instead of returning null. A flagType_ of 25 makes forNumber
        // return null, so UNKNOWN comes back; a flagType_ of 6 gives IS_CONTACT_STARRED.
        final ContactFlag forNumber = ContactFlag.forNumber(this.flagType_);
        return (forNumber == null) ? ContactFlag.UNKNOWN : forNumber;
    }
    
    public final double getAverageScore() {
        return this.averageScore_;
    }
    
    public final double getWeight() {
        return this.weight_;
    }
    
    // Generated message operations, selected by code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return MessageBase.newMessageInfo(ContactSummary.DEFAULT_INSTANCE, "", new Object[] { "", "", ContactFlag.internalGetVerifier(), "", "" });
            }
            case 3: {
                return new ContactSummary();
            }
            case 4: {
                return new ContactSummaryCommChannel((byte)0);
            }
            case 5: {
                return ContactSummary.DEFAULT_INSTANCE;
            }
            case 6: {
                // Checked once without the lock and again inside it; PARSER being volatile is what
                // makes this lazy creation visible across threads.
                Parser parser = ContactSummary.PARSER;
                if (parser == null) {
                    synchronized (ContactSummary.class) {
                        parser = ContactSummary.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ContactSummary.DEFAULT_INSTANCE);
                            ContactSummary.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(ContactSummary.class, DEFAULT_INSTANCE = new ContactSummary());
    }
}
