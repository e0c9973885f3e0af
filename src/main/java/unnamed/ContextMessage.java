package unnamed;

public final class ContextMessage extends MessageBase implements MessageOrBuilder {
    public static final ContextMessage DEFAULT_INSTANCE = new ContextMessage();
    public static volatile Parser PARSER;

    private ContextMessage() {
    }

    public static Parser getParser() {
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
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContextMessage();
            case 4:
                return new ContextBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContextMessage.class) {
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
        MessageBase.registerDefaultInstance(ContextMessage.class, DEFAULT_INSTANCE);
    }
}
