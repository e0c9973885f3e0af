/*
 * A message type with no fields. One shared default instance is registered with MessageBase when
 * the class loads, and dynamicMethod answers MessageBase's numbered requests by returning a flag
 * byte, a new instance, a builder, the default instance, field info with no entries, or a parser
 * made on first use.
 */
package unnamed;

public final class ScalarMessage extends MessageBase implements MessageOrBuilder {
    public static final ScalarMessage DEFAULT_INSTANCE = new ScalarMessage();
    public static volatile Parser PARSER;

    private ScalarMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScalarMessage();
            case 4:
                return new ScalarBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside, so concurrent first calls create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScalarMessage.class) {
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
        MessageBase.registerDefaultInstance(ScalarMessage.class, DEFAULT_INSTANCE);
    }
}
