/*
 * A field-less message like Place_PlaceAddress: dynamicMethod reports it as always initialized,
 * offers no builder and lazily creates one shared parser.
 */
package unnamed;

public final class Place_PlaceLabel extends MessageBase implements MessageOrBuilder {
    public static final Place_PlaceLabel DEFAULT_INSTANCE = new Place_PlaceLabel();
    public static volatile Parser PARSER;

    private Place_PlaceLabel() {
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
                return new Place_PlaceLabel();
            case 4:
                // A builder request yields null rather than an object.
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The check repeats inside the lock so that concurrent first calls still store a
                // single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Place_PlaceLabel.class) {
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
        // Runs after DEFAULT_INSTANCE is set, because static initializers run in textual order.
        MessageBase.registerDefaultInstance(Place_PlaceLabel.class, DEFAULT_INSTANCE);
    }
}
