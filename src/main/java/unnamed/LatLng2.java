/*
 * A message type with no fields. Its dynamicMethod answers generic requests chosen by an index: a
 * constant initialized flag, empty message info, a new instance, the shared default instance and a
 * parser created on first request. The static block registers the default instance with
 * MessageBase when the class loads.
 */
package unnamed;

public final class LatLng2 extends MessageBase implements MessageOrBuilder {
    public static final LatLng2 DEFAULT_INSTANCE = new LatLng2();
    public static volatile Parser PARSER;

    private LatLng2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method codes are one-based, so code 1 reaches case 0 and code 7 reaches the parser; any
        // code outside 1 to 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LatLng2();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the first read skips the lock
                // once a parser exists, and the second read inside the lock keeps two threads from
                // each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LatLng2.class) {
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
        MessageBase.registerDefaultInstance(LatLng2.class, DEFAULT_INSTANCE);
    }
}
