/*
 * Defines a resource snapshot message with battery level and temperature, orientation, disk usage,
 * uptime and a repeated memoryStats list. The singular fields have presence bits in bitField0,
 * while the list has none and starts empty. It answers the MessageBase dispatch hook with its
 * default instance, new instances, a ResourceSnapshotBuilder and a lazily created parser.
 */
package unnamed;

public final class ResourceSnapshot extends MessageBase implements MessageOrBuilder {
    public static final ResourceSnapshot DEFAULT_INSTANCE = new ResourceSnapshot();
    public static volatile Parser PARSER;
    public int batteryLevel;
    public int batteryTemperature;
    /**
     * Bits come from the builder: batteryLevel 0x1, batteryTemperature 0x2, orientation 0x4,
     * diskUsedBytes 0x8, uptimeMillis 0x10.
     */
    public int bitField0;
    public int diskUsedBytes;
    /**
     * Starts as ProtoArrayList.EMPTY_LIST; addAllMemoryStats replaces it with a mutable copy when
     * isModifiable reports false, before adding elements.
     */
    public ProtoList memoryStats = ProtoArrayList.EMPTY_LIST;
    public int orientation;
    public int uptimeMillis;

    private ResourceSnapshot() {}

    public static ResourceSnapshotBuilder newBuilder() {
        return (ResourceSnapshotBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", MemoryStats.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new ResourceSnapshot();
            case 4:
                return new ResourceSnapshotBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceSnapshot.class) {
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
        registerDefaultInstance(ResourceSnapshot.class, DEFAULT_INSTANCE);
    }
}
