/*
 * Wraps one optional nested Value message in header_, which stays null until a HeaderBuilder sets
 * it. hasHeader reports whether it was set, while getHeader falls back to Value's default instance
 * so callers never receive null. Class loading registers a default Header, and dynamicMethod
 * serves framework requests such as new instances, a HeaderBuilder or a once-created parser.
 */
package unnamed;

public final class Header extends MessageBase implements MessageOrBuilder
{
    public static final Header DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public Value header_;
    
    public final boolean hasHeader() {
        return this.header_ != null;
    }
    
    /**
     * Example: when header_ is null, hasHeader is false and getHeader returns
     * Value.DEFAULT_INSTANCE, whose getValue is "".
     */
    public final Value getHeader() {
        final Value header = this.header_;
        return (header == null) ? Value.DEFAULT_INSTANCE : header;
    }
    
    static {
        MessageBase.registerDefaultInstance(Header.class, DEFAULT_INSTANCE = new Header());
    }
    
    public static HeaderBuilder newBuilder() {
        // The cast relies on createBuilder yielding a HeaderBuilder, which is what dynamicMethod
        // returns for its builder case.
        return (HeaderBuilder)Header.DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(Header.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Header();
            }
            case 4: {
                return new HeaderBuilder((byte)0);
            }
            case 5: {
                return Header.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile field ensures that only one parser is
                // ever published.
                Parser parser = Header.PARSER;
                if (parser == null) {
                    synchronized (Header.class) {
                        parser = Header.PARSER;
                        if (parser == null) {
                            parser = (Header.PARSER = new DefaultInstanceParser(Header.DEFAULT_INSTANCE));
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
    
    private Header() {
        super();
    }
    
    public static Parser getParser() {
        return (Parser)Header.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
