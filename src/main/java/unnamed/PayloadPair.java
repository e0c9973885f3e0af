/*
 * Pair of optional binary values, primary and secondary, each starting as ByteString.EMPTY and
 * marked present by bits 1 and 2 of bitField. AppConfig exposes one as its style configuration.
 * Unlike most messages here, it keeps no memoized initialization byte: dynamicMethod always
 * answers 1 and ignores updates. It also serves instances, builders, the default instance and a
 * lazily built parser.
 */
package unnamed;

public final class PayloadPair extends MessageBase implements MessageOrBuilder {
    public static final PayloadPair DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public ByteString primary_ = ByteString.EMPTY;
    public ByteString secondary_ = ByteString.EMPTY;
    
    private PayloadPair() {
    }
    
    public final boolean hasPrimary() {
        return (this.bitField & 1) != 0;
    }
    
    public final ByteString getPrimary() {
        return this.primary_;
    }
    
    public final boolean hasSecondary() {
        return (this.bitField & 2) != 0;
    }
    
    public final ByteString getSecondary() {
        return this.secondary_;
    }
    
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Constant answer; the following case discards its argument, so no state is
                // recorded.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PayloadPair();
            case 4:
                return new PayloadPairBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock, so racing first calls share one
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadPair.class) {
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
    
    static {
        PayloadPair payloadPair = new PayloadPair();
        DEFAULT_INSTANCE = payloadPair;
        MessageBase.registerDefaultInstance(PayloadPair.class, payloadPair);
    }
}
