/*
 * Message type with no fields whose dynamicMethod answers the base class's numbered requests by
 * handing out the shared default instance, a new empty instance, a builder or a lazily created
 * parser.
 */
package unnamed;

public final class Payload4 extends MessageBase implements MessageOrBuilder {
    public static final Payload4 defaultInstance = new Payload4();
    public static volatile Parser PARSER;

    private Payload4() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one makes case 0 the request numbered 1, so case 6 answers request 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new Payload4();
            case 4:
                return new Payload4Builder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent first calls create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Payload4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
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
        // Runs when the class loads, tying the class to its default instance before any request
        // reaches dynamicMethod.
        MessageBase.registerDefaultInstance(Payload4.class, defaultInstance);
    }
}
