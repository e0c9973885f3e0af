/*
 * Carries a single text field that starts as an empty string rather than null. newBuilder hands
 * out a TagBuilder, the same type the builder case of dynamicMethod creates. dynamicMethod also
 * supplies fresh instances, the shared default and a lazily created parser.
 */
package unnamed;

public final class Label5 extends MessageBase implements MessageOrBuilder {
    public static final Label5 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public String text;

    private Label5() {
        this.text = "";
    }

    public static TagBuilder newBuilder() {
        return (TagBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No initialization check is kept: the query always answers 1 and the store
                // request is ignored.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Label5();
            case 4:
                return new TagBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (Label5.class) {
                        // Re-read under the class lock, so only one parser is ever installed even
                        // when two threads arrive together.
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

    static {
        DEFAULT_INSTANCE = new Label5();
        registerDefaultInstance(Label5.class, DEFAULT_INSTANCE);
    }
}
