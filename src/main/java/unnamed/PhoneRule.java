/*
 * Holds one rule that pairs an Attribute matcher with an integer priority. Unlike the other
 * messages here, it caches an initialization result: dynamicMethod code 1 returns
 * memoizedIsInitialized and code 2 stores into it, so both codes share that byte. The other codes
 * return schema info, a new instance, a builder, the default instance and a lazily created shared
 * parser.
 */
package unnamed;

public final class PhoneRule extends MessageBase implements MessageOrBuilder {
    public static final PhoneRule DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public Attribute matcher_;
    public int priority_;
    public int bitField0_;
    /**
     * Starts at 2, a value that code 2 never writes, so it stays distinct from the 0 and 1 that
     * code 2 stores.
     */
    public byte memoizedIsInitialized = 2;
    
    private PhoneRule() {
    }
    
    public final boolean hasMatcher() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public final Attribute getMatcher() {
        // A null matcher reads as Attribute.DEFAULT_INSTANCE; hasMatcher, which reads bit 0x1,
        // tells whether one was actually set.
        final Attribute matcher_ = this.matcher_;
        return (matcher_ == null) ? Attribute.DEFAULT_INSTANCE : matcher_;
    }
    
    public final int getPriority() {
        return this.priority_;
    }
    
    // Generated message operations, selected by code.
    @Override
    protected final Object dynamicMethod(final int n, Object value) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int initialized;
                // A non-null argument stores 1 and a null one stores 0. For example, passing null
                // makes later code-1 calls return 0 until another code-2 call.
                if (value == null) {
                    initialized = 0;
                }
                else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte)initialized;
                return null;
            }
            case 2: {
                return MessageBase.newMessageInfo(PhoneRule.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new PhoneRule();
            }
            case 4: {
                return new PhoneRuleCommChannel((byte)0);
            }
            case 5: {
                return PhoneRule.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PhoneRule.PARSER;
                // Creates the parser once; the volatile PARSER and the locked recheck keep
                // concurrent callers from building two.
                if (parser == null) {
                    synchronized (PhoneRule.class) {
                        parser = PhoneRule.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(PhoneRule.DEFAULT_INSTANCE);
                            PhoneRule.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(PhoneRule.class, DEFAULT_INSTANCE = new PhoneRule());
    }
}
