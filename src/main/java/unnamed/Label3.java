/*
 * Defines a message type holding one string, rawLabel_, plus presence bits and a cached
 * initialization flag. It is registered with MessageBase at class load. dynamicMethod then answers
 * the runtime with the schema, instances, a Label3Builder, the default instance and a shared
 * parser built lazily.
 */
package unnamed;

public final class Label3 extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final Label3 DEFAULT_INSTANCE = new Label3();
    public int bitField0_;
    public byte memoizedIsInitialized = 2;
    /**
     * Starts as an empty string rather than null, so a fresh instance holds a non-null string.
     */
    public String rawLabel_ = "";

    static {
        MessageBase.registerDefaultInstance(Label3.class, DEFAULT_INSTANCE);
    }

    private Label3() {
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A null argument stores 0 and any other stores 1, overwriting the starting 2.
                memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                }
            case 3:
                return new Label3();
            case 4:
                return new Label3Builder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    // Double-checked: re-reading PARSER inside the class lock makes sure only the
                    // first of several racing callers builds the parser.
                    if (parser == null) {
                        synchronized (Label3.class) {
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
