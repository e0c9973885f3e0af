/*
 * A message with a geometry type number in level, a MapPoint, a Tile3 and ImageOptions, with
 * presence bits in bitField; GeocodeFilterBuilder fills it in. Unlike the other messages here, it
 * keeps its initialization state in a stored byte that request 1 reads and request 2 writes. The
 * default instance is created in the static block at the end of the class.
 */
package unnamed;

public final class GeocodeFilter extends MessageBase implements MessageOrBuilder {
    public static final GeocodeFilter DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public MapPoint point;
    public Tile3 tile;
    public ImageOptions options;
    public int level;
    public byte memoizedIsInitialized;

    private GeocodeFilter() {
        // Starts at 2, a value request 2 never stores, since it writes only 0 or 1. level starts
        // at 1, which forNumber maps to MAP_POINT, even before setType sets bit 1.
        this.memoizedIsInitialized = 2;
        this.level = 1;
    }

    public static GeocodeFilterBuilder newBuilder() {
        return (GeocodeFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int set = 1;

        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // A null arg stores 0, any other arg stores 1.
                this.memoizedIsInitialized = (byte) ((arg == null) ? 0 : set);
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        GeocodeGeometryType.internalGetVerifier(),
                        "",
                        "",
                        ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new GeocodeFilter();
            case 4:
                return new GeocodeFilterBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (GeocodeFilter.class) {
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
        // DEFAULT_INSTANCE is final and assigned only here; the block runs when the class loads,
        // so newBuilder and the other cases always find it set.
        DEFAULT_INSTANCE = new GeocodeFilter();
        registerDefaultInstance(GeocodeFilter.class, DEFAULT_INSTANCE);
    }
}
