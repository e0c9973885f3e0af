/*
 * Holds a single email address string, with a has-bit recording whether it was set. dynamicMethod
 * maps each request code to a result: 1 returns the constant 1, 2 returns null, 3 schema info, 4 a
 * new instance, 5 an EmailAddressCommChannel builder, 6 the default instance, and 7 the shared
 * parser. Any other code throws UnsupportedOperationException.
 */
package unnamed;

public final class EmailAddress extends MessageBase implements MessageOrBuilder {
    public static final EmailAddress DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Starts empty, so getAddress on a fresh instance returns the empty string rather than null.
     */
    public String address_;
    public int bitField0_;
    
    private EmailAddress() {
        this.address_ = "";
    }
    
    /**
     * Reads bit 0x1 of bitField0_. The string alone cannot show presence, because its default is
     * empty as well, so this is how callers tell an unset address from one set to empty.
     */
    public final boolean hasAddress() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public final String getAddress() {
        return this.address_;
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
                return MessageBase.newMessageInfo(EmailAddress.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new EmailAddress();
            }
            case 4: {
                return new EmailAddressCommChannel((byte)0);
            }
            case 5: {
                return EmailAddress.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmailAddress.PARSER;
                // The lazy parser is built at most once. The unlocked read is a fast path, and the
                // read under the class lock settles races between threads.
                if (parser == null) {
                    synchronized (EmailAddress.class) {
                        parser = EmailAddress.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(EmailAddress.DEFAULT_INSTANCE);
                            EmailAddress.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(EmailAddress.class, DEFAULT_INSTANCE = new EmailAddress());
    }
}
