/*
 * An empty protobuf-lite message with no fields. dynamicMethod answers the runtime's numbered
 * requests by returning a fixed initialized flag, empty message info, a new instance, the shared
 * default instance or a lazily made parser, and it returns null for the builder request. The
 * static block registers DEFAULT_INSTANCE with MessageBase when the class loads.
 */
package unnamed;

public final class Coordinate extends MessageBase implements MessageOrBuilder {
    public static final Coordinate DEFAULT_INSTANCE = new Coordinate();
    public static volatile Parser PARSER;

    private Coordinate() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one, so the runtime's numbers 1 to 7 map to cases
        // 0 to 6, and any other number throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Coordinate();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates only one parser when
                // threads race, and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinate.class) {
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
        MessageBase.registerDefaultInstance(Coordinate.class, DEFAULT_INSTANCE);
    }
}
