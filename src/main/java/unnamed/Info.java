package unnamed;

public final class Info extends MessageBase implements MessageOrBuilder {
    public static final Info DEFAULT_INSTANCE = new Info();
    public static volatile Parser PARSER;
    public String id = "";

    private Info() {
    }

    public final String getId() {
        return this.id;
    }

    public static Info getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemBuilder4 newBuilder() {
        return (ItemBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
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
                return new Info();
            case 4:
                return new ItemBuilder4((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Info.class) {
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
        MessageBase.registerDefaultInstance(Info.class, DEFAULT_INSTANCE);
    }
}
