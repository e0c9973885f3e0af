/*
 * A message with a string id and a string value, created empty and built through RouteStepBuilder
 * from newBuilder. Its shared default is assigned in the static block at the end and registered
 * with the runtime there; parser() gets the parser by asking the default's dynamicMethod for
 * GET_PARSER, which creates it lazily on first use.
 */
package unnamed;

/**
 * One item saved to a trip list: its id and an optional value.
 */
public final class RouteStep extends MessageBase implements MessageOrBuilder {
    public static final RouteStep DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public String id;
    public String value;

    /**
     * Both strings start empty rather than null, so a fresh or default step never holds null
     * strings.
     */
    private RouteStep() {
        this.id = "";
        this.value = "";
    }

    public static RouteStepBuilder newBuilder() {
        return (RouteStepBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // A fixed 1 is returned as the initialized flag, and the next case ignores its
                // argument, so nothing is memoized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteStep();
            case 4:
                return new RouteStepBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                // The lock is taken only while PARSER is still null; the second read inside it
                // keeps two threads from each creating a parser.
                if (parser == null) {
                    synchronized (RouteStep.class) {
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
        DEFAULT_INSTANCE = new RouteStep();
        registerDefaultInstance(RouteStep.class, DEFAULT_INSTANCE);
    }
}
