/*
 * A message pairing a mid string with a position stored as a raw number. getPosition maps that
 * number to a PlacePosition, and parser gets the shared parser through dynamicMethod. The static
 * block registers the default instance that getDefaultInstance returns.
 */
package unnamed;

/**
 * A place the server recommends at a destination: its mid and its position among the recommendations.
 */
public final class Rule extends MessageBase implements MessageOrBuilder {
    public static final Rule DEFAULT_INSTANCE = new Rule();
    public static volatile Parser PARSER;
    public String mid = "";
    /**
     * Raw number of the position, zero until set; any int can be stored here, so getPosition is
     * the checked view of it.
     */
    public int position;

    private Rule() {
    }

    public final String getMid() {
        return this.mid;
    }

    /**
     * Null for a number PlacePosition does not define.
     */
    public final PlacePosition getPosition() {
        return PlacePosition.forNumber(this.position);
    }

    public static Rule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Always reports 1 and keeps no memoized state, unlike RpcMetrics.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Rule();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means at most one
                // DefaultInstanceParser is created and every thread sees the same one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Rule.class) {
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
        MessageBase.registerDefaultInstance(Rule.class, DEFAULT_INSTANCE);
    }
}
