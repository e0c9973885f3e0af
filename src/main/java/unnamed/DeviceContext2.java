/*
 * Defines a message wrapping a nested DeviceDetails value and answers the MessageBase dispatch
 * hook with its default instance, new instances, a DeviceContextBuilder2 and a lazily created
 * parser. ErrorReportBuilder.setDeviceContext stores a built DeviceContext2 inside an ErrorReport.
 */
package unnamed;

public final class DeviceContext2 extends MessageBase implements MessageOrBuilder {
    public static final DeviceContext2 DEFAULT_INSTANCE = new DeviceContext2();
    public static volatile Parser PARSER;
    public int bitField0;
    /**
     * Starts null, as Java leaves unassigned object fields.
     */
    public DeviceDetails details;

    private DeviceContext2() {}

    public static DeviceContextBuilder2 newBuilder() {
        return (DeviceContextBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting 1 makes codes 1 to 7 index cases 0 to 6; code 0 or 8 reaches default and
        // throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new DeviceContext2();
            case 4:
                return new DeviceContextBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                // The unsynchronized check lets later calls skip the lock once PARSER is
                // published; because PARSER is volatile, those calls see a fully constructed
                // parser.
                if (parser == null) {
                    synchronized (DeviceContext2.class) {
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
        registerDefaultInstance(DeviceContext2.class, DEFAULT_INSTANCE);
    }
}
