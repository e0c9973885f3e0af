/*
 * A message holding two int fields, width and height, both 0 on the shared default instance
 * registered when the class loads. Readers use the getters, values are written only through
 * GeoPointBuilder, and dynamicMethod serves the runtime's numbered requests, including one parser
 * made lazily and shared.
 */
package unnamed;

public final class GeoPoint extends MessageBase implements MessageOrBuilder {
    public static final GeoPoint DEFAULT_INSTANCE = new GeoPoint();
    public static volatile Parser PARSER;

    public int width;
    public int height;

    static {
        MessageBase.registerDefaultInstance(GeoPoint.class, DEFAULT_INSTANCE);
    }

    private GeoPoint() {
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public static GeoPointBuilder newBuilder() {
        return (GeoPointBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Switching on methodToInvoke - 1 shifts the cases by one: case 0 answers request 1 and
        // case 6 answers request 7, the numbering FourthSheetValue switches on directly.
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 always gets 1 here, with no stored flag, unlike GeocodeFilter.
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new GeoPoint();

            case 4:
                return new GeoPointBuilder((byte) 0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // The same double-checked creation as in FourthSheetValue; PARSER must stay
                // volatile for the unlocked read to see a finished parser.
                Parser parser = GeoPoint.PARSER;
                if (parser == null) {
                    synchronized (GeoPoint.class) {
                        parser = GeoPoint.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            GeoPoint.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GeoPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
