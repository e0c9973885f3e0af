/*
 * Holds one mid string and a repeated list of long timestamps. The static block registers the
 * shared default instance. parser() fetches the lazily created parser by calling dynamicMethod
 * with GET_PARSER on that instance. dynamicMethod maps a 1-based index to a runtime operation, and
 * indexes outside 1 to 7 throw UnsupportedOperationException.
 */
package unnamed;

/**
 * A landmark the user starred, by mid, with the times it was starred.
 */
public final class StarredLandmark extends MessageBase implements MessageOrBuilder {
    public static final StarredLandmark DEFAULT_INSTANCE = new StarredLandmark();
    public static volatile Parser PARSER;
    /**
     * A new instance starts with an empty mid, never null.
     */
    public String mid = "";
    /**
     * Starts as the shared empty ProtoList, so getTimestampCount is 0 on a new or default
     * instance.
     */
    public ProtoList timestamps = ProtoArrayList.EMPTY_LIST;

    private StarredLandmark() {
    }

    public final String getMid() {
        return this.mid;
    }

    public final int getTimestampCount() {
        return this.timestamps.size();
    }

    public final long getTimestamp(int index) {
        // Timestamps are stored as boxed Long objects and unboxed on every read.
        return ((Long) this.timestamps.get(index)).longValue();
    }

    public static StarredLandmark getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        // Going through dynamicMethod keeps the locked lazy creation of the parser in one place.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StarredLandmark();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: a second read under the class
                // lock keeps concurrent first callers from creating two parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StarredLandmark.class) {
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
        MessageBase.registerDefaultInstance(StarredLandmark.class, DEFAULT_INSTANCE);
    }
}
