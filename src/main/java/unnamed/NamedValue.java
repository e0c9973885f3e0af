/*
 * A message holding a name string and an optional LocationProto value. hasValue tells an unset
 * value from a set one, while getValue hides the difference by substituting
 * LocationProto.DEFAULT_INSTANCE. newBuilder leads to NamedValueBuilder, whose setters change both
 * fields. Class loading registers DEFAULT_INSTANCE, and getParser reaches the lazy parser through
 * dynamicMethod.
 */
package unnamed;

public final class NamedValue extends MessageBase
        implements MessageOrBuilder {
    public static final NamedValue DEFAULT_INSTANCE =
            new NamedValue();
    public static volatile Parser PARSER;
    public String name_ = "";
    /**
     * Stays null until set, which is what hasValue tests; getValue never exposes the null.
     */
    public LocationProto value_;

    private NamedValue() {
    }

    public final String getName() {
        return name_;
    }

    public final boolean hasValue() {
        return value_ != null;
    }

    /**
     * On a fresh instance value_ is null, so hasValue is false and this returns
     * LocationProto.DEFAULT_INSTANCE.
     */
    public final LocationProto getValue() {
        LocationProto info = value_;
        return info == null ? LocationProto.DEFAULT_INSTANCE :
                info;
    }

    /**
     * The cast relies on createBuilder returning a NamedValueBuilder, which is what case 4 of
     * dynamicMethod creates.
     */
    public static NamedValueBuilder newBuilder() {
        return (NamedValueBuilder) DEFAULT_INSTANCE.createBuilder();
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
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NamedValue();
            case 4:
                return new NamedValueBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NamedValue.class) {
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
     * Yields the parser only when MethodToInvoke.GET_PARSER is 7, the value that reaches case 6.
     */
    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        MessageBase.registerDefaultInstance(NamedValue.class,
                DEFAULT_INSTANCE);
    }
}
