/*
 * Fieldless message type that registers one DEFAULT_INSTANCE when the class loads and routes every
 * request through dynamicMethod. parser() asks that method on the default instance for
 * MethodToInvoke.GET_PARSER and casts the result.
 */
package unnamed;

public final class EmptyRequest extends MessageBase implements MessageOrBuilder {
    public static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();
    public static volatile Parser PARSER;

    static {
        MessageBase.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] fields = {};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", fields);
            }

            case 3:
                return new EmptyRequest();

            case 4:
                return new EmptyRequestBuilder2((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = EmptyRequest.PARSER;
                // The first check runs without the lock and skips synchronization once a parser
                // exists. The second check inside the lock stops two threads that both saw null
                // from each storing a different parser.
                if (parser == null) {
                    synchronized (EmptyRequest.class) {
                        parser = EmptyRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            EmptyRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
