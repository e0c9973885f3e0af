/*
 * Defines a hardware description message with manufacturer, model, product, memoryBytes and a
 * variant code, where bitField0 records which of them HardwareInfoBuilder set. It answers the
 * MessageBase dispatch hook with its default instance, new instances, builders and a lazily
 * created parser shared by all threads.
 */
package unnamed;

public final class HardwareInfo extends MessageBase implements MessageOrBuilder {
    public static final HardwareInfo DEFAULT_INSTANCE = new HardwareInfo();
    public static volatile Parser PARSER;
    /**
     * Bit order comes from the builder: manufacturer 0x1, model 0x2, hardwareVariant 0x4,
     * memoryBytes 0x8, product 0x10.
     */
    public int bitField0;
    /**
     * Holds a HardwareVariant number: 3 for LEANBACK, and 0 when unset.
     */
    public int hardwareVariant;
    public String manufacturer = "";
    public long memoryBytes;
    public String model = "";
    public String product = "";

    private HardwareInfo() {}

    public static HardwareInfoBuilder newBuilder() {
        return (HardwareInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes the HardwareVariant verifier, which accepts codes 0 to 3.
                Object[] objects = new Object[]{"", "", "", "", HardwareVariant.getVerifier(), "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new HardwareInfo();
            case 4:
                return new HardwareInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HardwareInfo.class) {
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
        registerDefaultInstance(HardwareInfo.class, DEFAULT_INSTANCE);
    }
}
