/*
 * Defines a message type with a bit field, a context value kept as a plain Object next to its
 * contextCase_ selector, and a cached initialization flag. The default instance is registered with
 * MessageBase at class load. After that, the message runtime reaches the schema, new instances, a
 * builder and the parser through dynamicMethod; the schema names ProgressInfo, ResourceRef,
 * Label3, Token and EmptyMessage as nested types.
 */
package unnamed;

public final class ClientContext extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final ClientContext DEFAULT_INSTANCE = new ClientContext();
    public int bitField0_;
    public Object context_;
    public int contextCase_ = 0;
    /**
     * Starts at 2, a value dynamicMethod never writes, so it stays apart from the 0 or 1 stored
     * later through case 1.
     */
    public byte memoizedIsInitialized = 2;

    static {
        MessageBase.registerDefaultInstance(ClientContext.class, DEFAULT_INSTANCE);
    }

    private ClientContext() {
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int initialized = 1;
        // Subtracting 1 maps method number 1 to case 0, so 0 or any number above 7 falls to the
        // default branch and throws.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A null argument stores 0 and any other argument stores 1.
                memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", "", "", ProgressInfo.class, ResourceRef.class, Label3.class, Token.class, EmptyMessage.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "",
                            fieldInfo);
                }
            case 3:
                return new ClientContext();
            case 4:
                return new ClientContextBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Reads the volatile field once into a local, then checks again under the
                    // class lock, so two threads that both saw null do not each store a parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientContext.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
