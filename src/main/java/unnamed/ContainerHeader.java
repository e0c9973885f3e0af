/*
 * A message type with no fields of its own, as its message info has an empty field table.
 * dynamicMethod serves the framework operations by a 1-based number and creates one shared parser
 * on first request.
 */
package unnamed;

public final class ContainerHeader extends MessageBase implements MessageOrBuilder {
    /**
     * Created in this initializer, which runs before the static block below in textual order. That
     * order lets the static block register an instance that already exists.
     */
    public static final ContainerHeader DEFAULT_INSTANCE = new ContainerHeader();
    public static volatile Parser PARSER;

    private ContainerHeader() {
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
                return new ContainerHeader();
            case 4:
                return new ContainerHeaderBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation on the volatile field, so concurrent first callers
                // share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerHeader.class) {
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

    /**
     * Goes through dynamicMethod, so the parser is created on first use and reused after that.
     */
    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        MessageBase.registerDefaultInstance(ContainerHeader.class, DEFAULT_INSTANCE);
    }
}
