/*
 * A message with a display name, a phone number and an email address. Presence of the phone and
 * the email is kept as bits of bitField0_, while their getters fall back to the types' default
 * instances. Callers therefore use hasPhone and hasEmail to tell an unset value from an empty one.
 * dynamicMethod answers the message runtime by index and shares one lazily made parser.
 */
package unnamed;

public final class TopNContact extends MessageBase implements MessageOrBuilder {
    public static final TopNContact DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String displayName_;
    public PhoneNumber phone_;
    public EmailAddress email_;
    /**
     * Bit 0x2 marks the phone as present and bit 0x4 the email; no bit is read for the display
     * name.
     */
    public int bitField0_;
    
    private TopNContact() {
        // Starting as an empty string rather than null means getDisplayName returns a string until
        // something assigns null to the public field.
        this.displayName_ = "";
    }
    
    public final String getDisplayName() {
        return this.displayName_;
    }
    
    public final boolean hasPhone() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public final PhoneNumber getPhone() {
        final PhoneNumber phone_ = this.phone_;
        return (phone_ == null) ? PhoneNumber.DEFAULT_INSTANCE : phone_;
    }
    
    public final boolean hasEmail() {
        return (this.bitField0_ & 0x4) != 0x0;
    }
    
    public final EmailAddress getEmail() {
        final EmailAddress email_ = this.email_;
        return (email_ == null) ? EmailAddress.DEFAULT_INSTANCE : email_;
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
                return MessageBase.newMessageInfo(TopNContact.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new TopNContact();
            }
            case 4: {
                return new ContactRecordCommChannel((byte)0);
            }
            case 5: {
                return TopNContact.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER lets the unlocked check skip the lock once a parser exists,
                // and the recheck under the lock keeps racing threads from building two.
                Parser parser = TopNContact.PARSER;
                if (parser == null) {
                    synchronized (TopNContact.class) {
                        parser = TopNContact.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(TopNContact.DEFAULT_INSTANCE);
                            TopNContact.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        // DEFAULT_INSTANCE is created inside the registration call, so it is assigned before class
        // initialization finishes and any other static use can see it.
        MessageBase.registerDefaultInstance(TopNContact.class, DEFAULT_INSTANCE = new TopNContact());
    }
}
