package unnamed;

public final class EmptyKeyValue extends MessageBase implements MessageOrBuilder
{
    public static final EmptyKeyValue DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    
    static {
        MessageBase.registerDefaultInstance(EmptyKeyValue.class, DEFAULT_INSTANCE = new EmptyKeyValue());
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
                return newMessageInfo(EmptyKeyValue.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 3: {
                return new EmptyKeyValue();
            }
            case 4: {
                return new EmptyKeyValueBuilder((byte)0);
            }
            case 5: {
                return EmptyKeyValue.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmptyKeyValue.PARSER;
                if (parser == null) {
                    synchronized (EmptyKeyValue.class) {
                        parser = EmptyKeyValue.PARSER;
                        if (parser == null) {
                            parser = (EmptyKeyValue.PARSER = new DefaultInstanceParser(EmptyKeyValue.DEFAULT_INSTANCE));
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
    
    private EmptyKeyValue() {
        super();
    }
}
