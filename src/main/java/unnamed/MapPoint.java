/*
 * Holds integer x and y with a bit field, read through getX and getY and built through
 * PointBuilder; dynamicMethod answers the runtime's numbered requests, with an initialization flag
 * it keeps and a parser it makes once.
 */
package unnamed;

public final class MapPoint extends MessageBase implements MessageOrBuilder {
    public static final MapPoint DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public int x;
    public int y;
    public byte memoizedIsInitialized;

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    private MapPoint() {
        // Starts the flag at 2; request 2 then stores 1 for a non-null argument or 0 for null, and
        // request 1 reads it back.
        this.memoizedIsInitialized = 2;
    }

    /**
     * Casts the default instance's builder to PointBuilder, the type that dynamicMethod's builder
     * request creates.
     */
    public static PointBuilder newBuilder() {
        return (PointBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int set = 1;

        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((arg == null) ? 0 : set);
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MapPoint();
            case 4:
                return new PointBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                // Checks PARSER again under the class lock so concurrent first calls share one
                // DefaultInstanceParser; the volatile field makes it visible to later unlocked
                // reads.
                if (parser == null) {
                    synchronized (MapPoint.class) {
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
        DEFAULT_INSTANCE = new MapPoint();
        registerDefaultInstance(MapPoint.class, DEFAULT_INSTANCE);
    }
}
