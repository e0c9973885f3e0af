/*
 * Message holding one optional location. getLocation substitutes LocationProto's default instance
 * when the field is unset, so the getter does not hand back null for a missing location.
 * dynamicMethod answers the base class's numbered requests, and the static block registers the
 * default instance.
 */
package unnamed;

public final class PlaceLocationResponse extends MessageBase implements MessageOrBuilder {
    public static final PlaceLocationResponse DEFAULT_INSTANCE = new PlaceLocationResponse();
    public static volatile Parser PARSER;
    public LocationProto location;

    private PlaceLocationResponse() {
    }

    public final LocationProto getLocation() {
        LocationProto value = this.location;
        return value == null ? LocationProto.DEFAULT_INSTANCE : value;
    }

    public static PlaceLocationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The selector is shifted down by one, so method 1 lands on case 0; any number outside 1
        // through 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceLocationResponse();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking; PARSER is volatile, so
                // a thread that reads it as non-null sees a fully built parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceLocationResponse.class) {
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
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        MessageBase.registerDefaultInstance(PlaceLocationResponse.class, DEFAULT_INSTANCE);
    }
}
