/*
 * Immutable message with two fields: start (Info) and end (Segment). It is created only through
 * DestinationEditBuilder or the default instance. The base class asks dynamicMethod for its parts,
 * such as a new instance, a builder, the message info or the parser.
 */
package unnamed;

public final class DestinationEdit extends MessageBase implements MessageOrBuilder {
    public static volatile Parser parser;
    /**
     * DEFAULT_INSTANCE is declared before the static block, so it already exists when it is
     * registered.
     */
    public static final DestinationEdit DEFAULT_INSTANCE = new DestinationEdit();
    public Info start;
    public Segment end;

    static {
        MessageBase.registerDefaultInstance(DestinationEdit.class, DEFAULT_INSTANCE);
    }

    private DestinationEdit() {
    }

    public static DestinationEditBuilder newBuilder() {
        return (DestinationEditBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser parser;
        // Dispatches on the method code minus one. Code 1 gives an initialized flag of 1, 3 the
        // message info with two field entries, 4 a new empty message, 5 a builder, 6 the shared
        // default and 7 the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DestinationEdit();
            case 4:
                return new DestinationEditBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = DestinationEdit.parser;
                // Double-checked locking on the volatile field, so racing threads create and share
                // a single parser.
                if (parser == null) {
                    synchronized (DestinationEdit.class) {
                        parser = DestinationEdit.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            DestinationEdit.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
