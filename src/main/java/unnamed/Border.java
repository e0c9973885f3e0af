/*
 * A message with three int fields that is built through BorderBuilder and read by a parser created
 * once on demand. dynamicMethod answers the runtime's requests by operation number, and the static
 * block registers the default instance under this class.
 */
package unnamed;

public final class Border extends MessageBase implements MessageOrBuilder {
    public static final Border DEFAULT_INSTANCE = new Border();
    public static volatile Parser PARSER;
    public int width;
    public int height;
    public int spacing;

    private Border() {
    }

    public static BorderBuilder newBuilder() {
        return (BorderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation numbers start at 1, so subtracting one makes the cases zero-based. Any number
        // past 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Border();
            case 4:
                return new BorderBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips locking once a parser exists. The second read under the
                // lock stops two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Border.class) {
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
        // This runs when the class loads, so the runtime can find the default instance by class
        // before any parse or build.
        MessageBase.registerDefaultInstance(Border.class, DEFAULT_INSTANCE);
    }
}
