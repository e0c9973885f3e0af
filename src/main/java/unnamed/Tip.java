/*
 * A protobuf-lite message with an id, a text and an optional StepRange range. The string fields
 * start as empty strings, and getRange falls back to StepRange.DEFAULT_INSTANCE, so no getter
 * returns null. parser() and dynamicMethod give the runtime a single shared parser.
 */
package unnamed;

/**
 * A tip about a landmark: its id, its text and its range (a start and an end).
 */
public final class Tip extends MessageBase implements MessageOrBuilder {
    public static final Tip DEFAULT_INSTANCE = new Tip();
    public static volatile Parser PARSER;
    /**
     * Initialized to empty strings so that unset fields read as "" and not as null.
     */
    public String id = "";
    public String text = "";
    public StepRange range;

    private Tip() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final StepRange getRange() {
        StepRange stepRange = this.range;
        return stepRange == null ? StepRange.DEFAULT_INSTANCE : stepRange;
    }

    public static Tip getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Gets the shared parser through dynamicMethod; TipsResponse uses it to read each Tip.
     */
    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The requests are 1-based, so the first one maps to case 0.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Tip();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first caller builds the parser under the class lock, and later callers
                // return the volatile value without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Tip.class) {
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
        MessageBase.registerDefaultInstance(Tip.class, DEFAULT_INSTANCE);
    }
}
