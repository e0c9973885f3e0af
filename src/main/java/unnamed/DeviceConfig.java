/*
 * Defines a message type that wraps one optional ClientContext in deviceContext_, alongside
 * presence bits and a cached initialization flag. The default instance is registered with
 * MessageBase when the class loads. From then on, the runtime gets the schema, instances, a
 * DeviceConfigBuilder and a lazily created parser from dynamicMethod.
 */
package unnamed;

public final class DeviceConfig extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final DeviceConfig DEFAULT_INSTANCE = new DeviceConfig();
    public int bitField0_;
    public ClientContext deviceContext_;
    /**
     * The initial 2 differs from both values case 1 can store: 0 for a null argument and 1
     * otherwise.
     */
    public byte memoizedIsInitialized = 2;

    static {
        MessageBase.registerDefaultInstance(DeviceConfig.class, DEFAULT_INSTANCE);
    }

    private DeviceConfig() {
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                }
            case 3:
                return new DeviceConfig();
            case 4:
                return new DeviceConfigBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    // Creates the parser lazily; re-reading PARSER under the class lock keeps
                    // first callers who race from replacing each other's parser.
                    if (parser == null) {
                        synchronized (DeviceConfig.class) {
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
                // Any number outside 1 to 7 ends here with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
