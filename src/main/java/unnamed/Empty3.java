package unnamed;

public final class Empty3 extends MessageBase implements MessageOrBuilder {
    public static final Empty3 DEFAULT_INSTANCE = new Empty3();
    public static volatile Parser PARSER;

    private Empty3() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", new Object[0]);
            case 3:
                return new Empty3();
            case 4:
                return new EmptyBuilder3((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Empty3.class) {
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

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        MessageBase.registerDefaultInstance(Empty3.class, DEFAULT_INSTANCE);
    }
}
