package unnamed;

public final class EmptyConfig extends MessageBase implements MessageOrBuilder
{
    public static final EmptyConfig DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    
    static {
        MessageBase.registerDefaultInstance(EmptyConfig.class, DEFAULT_INSTANCE = new EmptyConfig());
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
                final Object[] objects = new Object[0];
                return newMessageInfo(EmptyConfig.DEFAULT_INSTANCE, "\u0000\u0000", objects);
            }
            case 3: {
                return new EmptyConfig();
            }
            case 4: {
                return new EmptyHeaderBuilder((byte)0);
            }
            case 5: {
                return EmptyConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmptyConfig.PARSER;
                if (parser == null) {
                    synchronized (EmptyConfig.class) {
                        parser = EmptyConfig.PARSER;
                        if (parser == null) {
                            parser = (EmptyConfig.PARSER = new DefaultInstanceParser(EmptyConfig.DEFAULT_INSTANCE));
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
    
    private EmptyConfig() {
        super();
    }
    
    public static Parser getParser() {
        return (Parser)EmptyConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
