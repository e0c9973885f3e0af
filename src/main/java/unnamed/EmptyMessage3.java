package unnamed;

public final class EmptyMessage3 extends MessageBase implements MessageOrBuilder
{
    public static final EmptyMessage3 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    
    static {
        MessageBase.registerDefaultInstance(EmptyMessage3.class, DEFAULT_INSTANCE = new EmptyMessage3());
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
                return newMessageInfo(EmptyMessage3.DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 3: {
                return new EmptyMessage3();
            }
            case 4: {
                return new EmptyMessageBuilder3((byte)0);
            }
            case 5: {
                return EmptyMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EmptyMessage3.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = EmptyMessage3.PARSER;
                        if (parser == null) {
                            parser = (EmptyMessage3.PARSER = new DefaultInstanceParser(EmptyMessage3.DEFAULT_INSTANCE));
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
    
    private EmptyMessage3() {
        super();
    }
}
