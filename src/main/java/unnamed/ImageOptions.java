/*
 * Holds a requested width and height, with presence bits in bitField and no accessors of its own.
 * dynamicMethod answers the runtime: it reports and stores an initialization flag, builds the
 * schema info, and supplies new instances, ImageOptionsBuilder, the shared default and a parser
 * created on first request.
 */
package unnamed;

public final class ImageOptions extends MessageBase implements MessageOrBuilder {
    public static final ImageOptions DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public int width;
    public int height;
    /**
     * Stays 2 until the store case runs; then it is 0 when that case got a null argument and 1
     * otherwise.
     */
    public byte memoizedIsInitialized;

    private ImageOptions() {
        this.memoizedIsInitialized = 2;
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
                return new ImageOptions();
            case 4:
                return new ImageOptionsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (ImageOptions.class) {
                        // The unlocked check skips the lock once PARSER is set; the locked re-read
                        // stops a second thread from replacing a parser the first one published.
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
        DEFAULT_INSTANCE = new ImageOptions();
        registerDefaultInstance(ImageOptions.class, DEFAULT_INSTANCE);
    }
}
