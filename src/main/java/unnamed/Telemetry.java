/*
 * Defines a message type with two strings, an optional AddressLabel and a bit field. It also makes
 * itself available as a singular message extension of RequestExtensionHost through descriptor. The
 * class initializer registers the default instance before building that extension from it.
 * newBuilder and case 4 of dynamicMethod both work with DetailedItemBuilder, and dynamicMethod
 * also supplies the schema, instances and a lazily created parser.
 */
package unnamed;

public final class Telemetry extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final Telemetry DEFAULT_INSTANCE = new Telemetry();
    public static final GeneratedExtension descriptor;
    public int bitField0;
    public AddressLabel detail;
    /**
     * Both strings start empty rather than null.
     */
    public String title = "";
    public String subtitle = "";

    static {
        MessageBase.registerDefaultInstance(Telemetry.class, DEFAULT_INSTANCE);
        RequestExtensionHost file = RequestExtensionHost.DEFAULT_INSTANCE;
        Telemetry defaultInstance = DEFAULT_INSTANCE;
        // Reads DEFAULT_INSTANCE, already assigned by its field initializer, and passes it twice.
        descriptor = MessageBase.newSingularExtension(file, defaultInstance, defaultInstance, null, 131314583, FieldType.MESSAGE, Telemetry.class);
    }

    private Telemetry() {
    }

    public static DetailedItemBuilder newBuilder() {
        return (DetailedItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No cached flag: case 0 always answers 1 and case 1 ignores its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", "", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                }
            case 3:
                return new Telemetry();
            case 4:
                return new DetailedItemBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    // Re-checking PARSER under the class lock keeps first callers who arrive
                    // together from each creating a parser.
                    if (parser == null) {
                        synchronized (Telemetry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
