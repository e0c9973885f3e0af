/*
 * Holds one phone number string, with bit 0x1 of bitField0_ recording whether it was set, since
 * the empty default alone cannot show that. dynamicMethod maps request codes 1 through 7 to: the
 * constant 1, null, schema info, a new instance, a PhoneNumberCommChannel builder, the default
 * instance, and a lazily created parser. Any other code throws UnsupportedOperationException.
 */
package unnamed;

public final class PhoneNumber extends MessageBase implements MessageOrBuilder {
    public static final PhoneNumber DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String number_;
    public int bitField0_;
    
    private PhoneNumber() {
        // The empty default keeps getNumber non-null on fresh instances.
        this.number_ = "";
    }
    
    public final boolean hasNumber() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public final String getNumber() {
        return this.number_;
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
                return MessageBase.newMessageInfo(PhoneNumber.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new PhoneNumber();
            }
            case 4: {
                return new PhoneNumberCommChannel((byte)0);
            }
            case 5: {
                return PhoneNumber.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PhoneNumber.PARSER;
                // Lazy shared parser: an unlocked fast path, then a recheck under the class lock
                // before the volatile write.
                if (parser == null) {
                    synchronized (PhoneNumber.class) {
                        parser = PhoneNumber.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(PhoneNumber.DEFAULT_INSTANCE);
                            PhoneNumber.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(PhoneNumber.class, DEFAULT_INSTANCE = new PhoneNumber());
    }
}
