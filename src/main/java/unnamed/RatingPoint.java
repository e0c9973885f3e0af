/*
 * One point of a rating histogram: a star value and its count. RatingHistogramMessage reads each
 * point through parser(), whose parser is created once and then shared through PARSER.
 */
package unnamed;

/**
 * One bar of a rating histogram: how many ratings gave this many stars.
 */
public final class RatingPoint extends MessageBase implements MessageOrBuilder {
    public static final RatingPoint DEFAULT_INSTANCE = new RatingPoint();
    public static volatile Parser PARSER;
    public int stars;
    public int count;

    private RatingPoint() {
    }

    public final int getStars() {
        return this.stars;
    }

    public final int getCount() {
        return this.count;
    }

    public static RatingPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        // Asks DEFAULT_INSTANCE's dynamicMethod for the parser instead of reading PARSER directly.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Always reports 1 for the init state, and the request handled below stores
                // nothing, as the class has no memoized flag.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RatingPoint();
            case 4:
                // No builder is made; a null comes back rather than an exception.
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER read outside the lock is repeated inside it, so only one
                // parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RatingPoint.class) {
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
        MessageBase.registerDefaultInstance(RatingPoint.class, DEFAULT_INSTANCE);
    }
}
