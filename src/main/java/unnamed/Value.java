/*
 * Wraps a single string, empty by default, as a message type that Header nests and ValueBuilder
 * fills. Its default instance is registered when the class loads. dynamicMethod answers framework
 * requests with new instances, a ValueBuilder, the default instance or a parser made once under
 * the class lock.
 */
package unnamed;

public final class Value extends MessageBase implements MessageOrBuilder {
    public static final Value DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String value_;

    private Value() {
        this.value_ = "";
    }

    public final String getValue() {
        return this.value_;
    }

    static {
        MessageBase.registerDefaultInstance(Value.class, DEFAULT_INSTANCE = new Value());
    }

    /**
     * The cast assumes GET_PARSER reaches the parser branch of dynamicMethod.
     */
    public static Parser getParser() {
        return (Parser)Value.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    public static ValueBuilder newBuilder() {
        // The cast matches the ValueBuilder returned by dynamicMethod's builder case.
        return (ValueBuilder)Value.DEFAULT_INSTANCE.createBuilder();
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
                final Object[] objects = { "" };
                return newMessageInfo(Value.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Value();
            }
            case 4: {
                return new ValueBuilder((byte)0);
            }
            case 5: {
                return Value.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation, so concurrent first calls still yield one shared
                // parser.
                Parser parser = Value.PARSER;
                if (parser == null) {
                    synchronized (Value.class) {
                        parser = Value.PARSER;
                        if (parser == null) {
                            parser = (Value.PARSER = new DefaultInstanceParser(Value.DEFAULT_INSTANCE));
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


}
