/*
 * Field-less message whose dynamicMethod answers numbered requests from MessageBase: a marker
 * byte, message info, a new instance, a builder, the shared default instance, or a lazily made
 * parser. The static block creates and registers the default instance, which the builder also
 * starts from.
 */
package unnamed;

public final class AckResponse extends MessageBase implements MessageOrBuilder {
    public static final AckResponse DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request codes are 1-based; subtracting 1 maps 1..7 onto cases 0..6, and any other code
        // throws.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AckResponse();
            case 4:
                return new AckResponseBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two threads from each installing one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AckResponse.class) {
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
        AckResponse defaultInstance = new AckResponse();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(AckResponse.class, defaultInstance);
    }

    private AckResponse() {
    }
}
