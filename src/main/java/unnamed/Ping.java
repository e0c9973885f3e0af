/*
 * Ping is a message with no fields, used only as a whole. parser() exposes its lazily built
 * parser, and its default instance is created and registered inside the static block.
 * dynamicMethod follows the same one-based dispatch as the other messages.
 */
package unnamed;

public final class Ping extends MessageBase implements MessageOrBuilder {
    /**
     * Declared without an initializer; the static block below assigns it exactly once.
     */
    public static final Ping DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    private Ping() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes an empty array where Ack passes null, since no field entries exist.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", new Object[0]);
            case 3:
                return new Ping();
            case 4:
                return new PingBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Ping.class) {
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

    /**
     * Routes through dynamicMethod, so the parser is created on first call and reused afterwards.
     */
    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        // The instance is assigned to DEFAULT_INSTANCE before registration, so MessageBase never
        // receives a null.
        Ping ping = new Ping();
        DEFAULT_INSTANCE = ping;
        MessageBase.registerDefaultInstance(Ping.class, ping);
    }
}
