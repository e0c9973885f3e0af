/*
 * Message type with no fields. Its DEFAULT_INSTANCE is registered with MessageBase when the class
 * loads. dynamicMethod hands out new instances, EmptyMessageBuilder2 builders, the default
 * instance, or a parser that is built on the first request and reused after that.
 */
package unnamed;

public final class EmptyMessage2 extends MessageBase implements MessageOrBuilder {
    public static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();
    public static volatile Parser PARSER;

    static {
        MessageBase.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage2() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Requests 1 through 7 land on cases 0 through 6. For example, 5 reaches case 4 and
        // returns a new builder, while 0 or 8 falls to default and throws.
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
                return new EmptyMessage2();

            case 4:
                return new EmptyMessageBuilder2((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = EmptyMessage2.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
                        parser = EmptyMessage2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            EmptyMessage2.PARSER = parser;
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
