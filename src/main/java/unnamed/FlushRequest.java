/*
 * Message with no fields; dynamicMethod maps MessageBase's numbered requests to a marker byte,
 * empty message info, new instances, builders, the shared default instance, or a parser created on
 * first use. The static block must run before any builder, since builders start from
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class FlushRequest extends MessageBase implements MessageOrBuilder {
    public static final FlushRequest DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes 1..7 become cases 0..6; everything else throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlushRequest();
            case 4:
                return new FlushRequestBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked: the volatile field is read without locking, then re-read under
                // the class lock before creating the parser.
                if (parser == null) {
                    synchronized (FlushRequest.class) {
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
        FlushRequest defaultInstance = new FlushRequest();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(FlushRequest.class, defaultInstance);
    }

    /**
     * Private: new instances come only from the static block and case 3 of dynamicMethod.
     */
    private FlushRequest() {
    }
}
