/*
 * Message whose value and valueCase fields start as null and 0; nothing here changes them.
 * dynamicMethod serves the runtime by branch number, and getParser reaches the parser branch
 * through it, so the parser is built on first use under the class lock and reused after that.
 */
package unnamed;

public final class Payload extends MessageBase implements MessageOrBuilder {
    public static volatile Parser parser;
    public static final Payload DEFAULT_INSTANCE = new Payload();
    public Object value;
    public int valueCase = 0;

    static {
        MessageBase.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
    }

    private Payload() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                // Nothing is memoized here: the check always answers 1 and the store branch
                // ignores its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", EmptyMessage5.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Payload();
            case 4:
                return new PayloadBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = Payload.parser;
                if (parser == null) {
                    synchronized (Payload.class) {
                        parser = Payload.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Payload.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser getParser() {
        // The cast holds only because GET_PARSER selects the parser branch; the first branch would
        // return a Byte.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
