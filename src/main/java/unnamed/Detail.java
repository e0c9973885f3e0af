/*
 * Immutable message for one point in time: epoch millis, a time zone id and a UTC offset in
 * minutes. These default to 0, "" and 0. DetailBuilder sets the values, and dynamicMethod supplies
 * the base class with instances, builders, the message info and the parser.
 */
package unnamed;

public final class Detail extends MessageBase implements MessageOrBuilder {
    public static final Detail DEFAULT_INSTANCE = new Detail();
    public static volatile Parser PARSER;
    public long millis;
    /**
     * Starts as "" and the builder rejects null, so getTimeZoneId never returns null.
     */
    public String timeZoneId = "";
    public int utcOffsetMinutes;

    private Detail() {
    }

    public final long getMillis() {
        return this.millis;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final int getUtcOffsetMinutes() {
        return this.utcOffsetMinutes;
    }

    public static DetailBuilder newBuilder() {
        return (DetailBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one. The message info lists three field entries, one for
        // each field. Code 5 builds through the byte constructor of DetailBuilder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Detail();
            case 4:
                return new DetailBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER, so every caller shares one lazily
                // created parser.
                if (parser == null) {
                    synchronized (Detail.class) {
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
        // Registers the default instance, which is already set because its declaration comes
        // first.
        MessageBase.registerDefaultInstance(Detail.class, DEFAULT_INSTANCE);
    }
}
