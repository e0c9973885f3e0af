package unnamed;

public final class Label4 extends MessageBase implements MessageOrBuilder
{
    public static final Label4 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String label_;
    
    private Label4() {
        this.label_ = "";
    }
    
    public final String getLabel() {
        return this.label_;
    }
    
    static {
        MessageBase.registerDefaultInstance(Label4.class, DEFAULT_INSTANCE = new Label4());
    }
    
    public static Label4Builder newBuilder() {
        return (Label4Builder)Label4.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    protected final Object dynamicMethod(final int method, final Object tail) {
        // Operation ids are 1-based.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objects = { "" };
                return newMessageInfo(Label4.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Label4();
            }
            case 4: {
                return new Label4Builder((byte)0);
            }
            case 5: {
                return Label4.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = Label4.PARSER;
                if (parser == null) {
                    synchronized (Label4.class) {
                        parser = Label4.PARSER;
                        if (parser == null) {
                            parser = (Label4.PARSER = new DefaultInstanceParser(Label4.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static Label4 getDefaultInstance() {
        return Label4.DEFAULT_INSTANCE;
    }
    
    public static Parser getParser() {
        return (Parser)Label4.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
