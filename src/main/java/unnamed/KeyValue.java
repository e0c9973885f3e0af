/*
 * Holds a string key and a string value, both starting empty, as a message type filled through
 * KeyValueBuilder. Class loading registers a default instance, and newBuilder derives builders
 * from it. dynamicMethod answers framework operations, creating and caching one parser on first
 * request under the class lock.
 */
package unnamed;

public final class KeyValue extends MessageBase implements MessageOrBuilder {
    public static final KeyValue DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String key_;
    public String val_;

    /**
     * Empty strings rather than null, so the default instance's getters return "".
     */
    private KeyValue() {
        this.key_ = "";
        this.val_ = "";
    }

    public final String getKey() {
        return this.key_;
    }

    public final String getVal() {
        return this.val_;
    }

    static {
        MessageBase.registerDefaultInstance(KeyValue.class, DEFAULT_INSTANCE = new KeyValue());
    }

    /**
     * The cast matches the KeyValueBuilder that dynamicMethod returns for its builder case.
     */
    public static KeyValueBuilder newBuilder() {
        return (KeyValueBuilder)KeyValue.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object tail) {
        // Operation ids are 1-based.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = { "", "" };
                return newMessageInfo(KeyValue.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new KeyValue();
            }
            case 4: {
                return new KeyValueBuilder((byte)0);
            }
            case 5: {
                return KeyValue.DEFAULT_INSTANCE;
            }
            case 6: {
                // A second check inside the lock stops two threads from each installing their own
                // parser.
                Parser parser = KeyValue.PARSER;
                if (parser == null) {
                    synchronized (KeyValue.class) {
                        parser = KeyValue.PARSER;
                        if (parser == null) {
                            parser = (KeyValue.PARSER = new DefaultInstanceParser(KeyValue.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The cast assumes GET_PARSER reaches the parser branch of dynamicMethod.
     */
    public static Parser getParser() {
        return (Parser)KeyValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
