/*
 * Holds one byte-string color value as a message type. A single default instance is registered
 * when the class loads. dynamicMethod answers framework requests by operation id. It can return
 * the init marker, message info, a new instance, a ColorBuilder, the default instance, or a parser
 * that is created once and then cached.
 */
package unnamed;

public final class Color2 extends MessageBase implements MessageOrBuilder
{
    public static final Color2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Set to ByteString.EMPTY by the constructor, so getColor on the default instance returns an
     * empty byte string, not null.
     */
    public ByteString color_;
    
    private Color2() {
        this.color_ = ByteString.EMPTY;
    }
    
    public final ByteString getColor() {
        return this.color_;
    }
    
    static {
        // DEFAULT_INSTANCE is assigned inside the call, so the stored object and the registered
        // object are the same one.
        MessageBase.registerDefaultInstance(Color2.class, DEFAULT_INSTANCE = new Color2());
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
                return newMessageInfo(Color2.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Color2();
            }
            case 4: {
                return new ColorBuilder((byte)0);
            }
            case 5: {
                return Color2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the volatile field first. Only while it is null does the code take the
                // class lock and check again, so concurrent first callers share a single
                // DefaultInstanceParser.
                Parser parser = Color2.PARSER;
                if (parser == null) {
                    synchronized (Color2.class) {
                        parser = Color2.PARSER;
                        if (parser == null) {
                            parser = (Color2.PARSER = new DefaultInstanceParser(Color2.DEFAULT_INSTANCE));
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
    
    public static Parser getParser() {
        return (Parser)Color2.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
