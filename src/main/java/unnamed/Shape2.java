/*
 * Holds a centre MapPoint and three integer coordinates, with presence bits in bitField that
 * ShapeBuilder sets: 1 centre, 2 x, 4 y, 8 z. It has no getters. dynamicMethod answers the runtime
 * with a memoized initialization flag, schema info, new instances, ShapeBuilder, the shared
 * default and a lazily created parser.
 */
package unnamed;

public final class Shape2 extends MessageBase implements MessageOrBuilder {
    public static final Shape2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public MapPoint point;
    public int x;
    public int y;
    public int z;
    /**
     * Stays 2 until the runtime stores a result; then it is 0 for a null argument and 1 otherwise.
     */
    public byte memoizedIsInitialized;

    private Shape2() {
        this.memoizedIsInitialized = 2;
    }

    public static ShapeBuilder newBuilder() {
        return (ShapeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int set = 1;

        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // For example, dynamicMethod(2, new Object()) stores 1, and a later
                // dynamicMethod(1, null) returns it.
                this.memoizedIsInitialized = (byte) ((arg == null) ? 0 : set);
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Shape2();
            case 4:
                return new ShapeBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (Shape2.class) {
                        // The locked re-read keeps a parser that another thread installed in the
                        // meantime.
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
        DEFAULT_INSTANCE = new Shape2();
        registerDefaultInstance(Shape2.class, DEFAULT_INSTANCE);
    }
}
