/*
 * A message with two string fields, start and end, both empty by default. dynamicMethod reports it
 * as initialized, describes its two fields, makes instances, returns the default instance and
 * builds the shared parser at most once. It returns null when a builder is requested.
 */
package unnamed;

/**
 * The range of a tip: its start and its end.
 */
public final class StepRange extends MessageBase implements MessageOrBuilder {
    /**
     * Static initializers run in textual order, so this instance exists before the static block at
     * the end registers it.
     */
    public static final StepRange DEFAULT_INSTANCE = new StepRange();
    public static volatile Parser PARSER;
    public String start = "";
    public String end = "";

    private StepRange() {
    }

    public final String getStart() {
        return this.start;
    }

    public final String getEnd() {
        return this.end;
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
                return new StepRange();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read into a local first; the lock and second read keep two
                // threads from both creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StepRange.class) {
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
        MessageBase.registerDefaultInstance(StepRange.class, DEFAULT_INSTANCE);
    }
}
