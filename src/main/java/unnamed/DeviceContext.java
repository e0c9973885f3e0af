/*
 * Defines a message type holding three enum numbers: device type, device category and platform
 * type. Bits in bitField0_ mark which of them were set. DeviceContextBuilder writes these fields,
 * and newBuilder gets a builder from the default instance. dynamicMethod gives the runtime a
 * schema carrying the value checkers of ClientDeviceType, ClientApplication and
 * ClientPlatformType.
 */
package unnamed;

public final class DeviceContext extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final DeviceContext DEFAULT_INSTANCE = new DeviceContext();
    public int bitField0_;
    /**
     * Stores the enum's numeric value, not the constant; DeviceContextBuilder fills it from the
     * constant's value field.
     */
    public int deviceType_;
    public int deviceCategory_;
    public int platformType_;

    static {
        MessageBase.registerDefaultInstance(DeviceContext.class, DEFAULT_INSTANCE);
    }

    private DeviceContext() {
    }

    public static DeviceContextBuilder newBuilder() {
        // Returns a fresh builder from the default instance; the cast expects the
        // DeviceContextBuilder type that case 4 constructs.
        return (DeviceContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No initialization flag is kept: case 0 always answers 1 and case 1 ignores its
                // argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", "", ClientDeviceType.internalGetValueChecker(), "", ClientApplication.internalGetValueChecker(), "", ClientPlatformType.internalGetValueChecker()};
                    return newMessageInfo(DEFAULT_INSTANCE, "",
                            fieldInfo);
                }
            case 3:
                return new DeviceContext();
            case 4:
                return new DeviceContextBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    // The same double-checked lazy creation: the re-read under the lock stops two
                    // first callers from each installing a parser.
                    if (parser == null) {
                        synchronized (DeviceContext.class) {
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
