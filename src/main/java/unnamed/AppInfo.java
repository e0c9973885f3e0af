/*
 * Defines a message holding one string, packageName, whose presence is tracked in bitField0. It
 * answers the MessageBase dispatch hook with its default instance, new instances, builders and a
 * shared parser. newBuilder is the entry point for building one, and AppInfoBuilder then writes
 * the field.
 */
package unnamed;

public final class AppInfo extends MessageBase implements MessageOrBuilder {
    public static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    public static volatile Parser PARSER;
    /**
     * Bit 0x1 is set whenever packageName is assigned through the builder, even when the value is
     * an empty string.
     */
    public int bitField0;
    public String packageName = "";

    private AppInfo() {}

    public static AppInfoBuilder newBuilder() {
        return (AppInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes 1 to 7 map to cases 0 to 6; for example, 5 yields a new AppInfoBuilder, and any
        // other code throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new AppInfo();
            case 4:
                return new AppInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppInfo.class) {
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
        registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
    }
}
