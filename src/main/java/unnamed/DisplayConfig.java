/*
 * Declares a message type whose behavior is supplied through dynamicMethod; newBuilder casts the
 * default instance's createBuilder result to DisplayConfigBuilder.
 */
package unnamed;

/**
 * Display settings carried in an AppConfig; the client reads none of its fields.
 */
public final class DisplayConfig extends MessageBase implements MessageOrBuilder {
    public static final DisplayConfig DEFAULT_INSTANCE = new DisplayConfig();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers run in source order;
        // moving this block above that field would register null.
        registerDefaultInstance(DisplayConfig.class, DEFAULT_INSTANCE);
    }

    private DisplayConfig() {
    }

    public static DisplayConfigBuilder newBuilder() {
        return (DisplayConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Unlike DisplayOptions, codes are matched without the minus-one shift, so case 5 here is
        // the same operation as case 4 there: a new builder.
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new DisplayConfig();
            case 5:
                return new DisplayConfigBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                Parser result = PARSER;
                if (result == null) {
                    synchronized (DisplayConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            // Double-checked locking: the second read under the lock keeps two
                            // threads from storing different parsers.
                            PARSER = result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
