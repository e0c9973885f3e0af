/*
 * Defines a message type with no fields of its own. Its default instance is registered with
 * MessageBase at class load. dynamicMethod then serves the runtime an empty field table, new
 * instances, an EmptyMessageBuilder, the default instance and a parser created on first request.
 */
package unnamed;

public final class EmptyMessage extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        MessageBase.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage() {
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No flag field exists: case 0 always answers 1 and case 1 discards its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // A zero-length table rather than null, to match a message with no fields.
                    Object[] fieldInfo = new Object[0];
                    return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                }
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    // Created once; the second check under the lock stops two racing callers from
                    // each building one.
                    if (parser == null) {
                        synchronized (EmptyMessage.class) {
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
