/*
 * A message of four string fields, name, value, kind and label, each with a plain getter. The
 * fields start non-null and StringRecordBuilder's setters refuse null, so the getters return
 * non-null unless something assigns null through the public fields. Class load registers
 * DEFAULT_INSTANCE, newBuilder starts edits, and getParser goes through dynamicMethod to the lazy
 * parser.
 */
package unnamed;

public final class StringRecord extends MessageBase
        implements MessageOrBuilder {
    public static final StringRecord DEFAULT_INSTANCE =
            new StringRecord();
    public static volatile Parser PARSER;
    public String name_ = "";
    public String value_ = "";
    public String kind_ = "";
    public String label_ = "";

    private StringRecord() {
    }

    public final String getName() {
        return name_;
    }

    public final String getValue() {
        return value_;
    }

    public final String getKind() {
        return kind_;
    }

    public final String getLabel() {
        return label_;
    }

    /**
     * The cast relies on createBuilder returning a StringRecordBuilder, the type that case 4 of
     * dynamicMethod creates.
     */
    public static StringRecordBuilder newBuilder() {
        return (StringRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * One-based dispatch: methodToInvoke 5 lands on case 4 and builds a StringRecordBuilder. The
     * argument is unused, and unlisted values throw.
     */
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
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringRecord();
            case 4:
                return new StringRecordBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringRecord.class) {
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
     * Gets the shared parser only if MethodToInvoke.GET_PARSER is 7, the value that reaches case
     * 6.
     */
    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        MessageBase.registerDefaultInstance(StringRecord.class,
                DEFAULT_INSTANCE);
    }
}
