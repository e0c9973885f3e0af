/*
 * A message with a title, a body and a Detail. The title and body have getters and start non-null.
 * detail has no getter here and stays null until TitledPairBuilder.setDetail assigns it. There is
 * no setter for body_, so it keeps its initial value unless written directly. Class load registers
 * DEFAULT_INSTANCE, and getParser reaches the lazy parser through dynamicMethod.
 */
package unnamed;

public final class TitledPair extends MessageBase
        implements MessageOrBuilder {
    public static final TitledPair DEFAULT_INSTANCE =
            new TitledPair();
    public static volatile Parser PARSER;
    public String title_ = "";
    public String body_ = "";
    /**
     * Unlike the other fields, it lacks a trailing underscore and any default fallback, so reads
     * may see null.
     */
    public Detail detail;

    private TitledPair() {
    }

    public final String getTitle() {
        return title_;
    }

    public final String getBody() {
        return body_;
    }

    /**
     * The cast relies on createBuilder returning a TitledPairBuilder, which case 4 of
     * dynamicMethod makes.
     */
    public static TitledPairBuilder newBuilder() {
        return (TitledPairBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke,
                                         Object argument) {
        // Operations, in order: initialized flag, memoization, message info,
        // new instance, new builder, default instance, parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TitledPair();
            case 4:
                return new TitledPairBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TitledPair.class) {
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
     * Returns the parser only when MethodToInvoke.GET_PARSER is 7.
     */
    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        MessageBase.registerDefaultInstance(TitledPair.class,
                DEFAULT_INSTANCE);
    }
}
