/*
 * Defines a message of six longs plus an optional Payload4, with a presence mask that the has
 * methods read. Each getter returns its field whether or not its bit is set, so only the has
 * methods tell an unset 0 from a stored 0. getExtra substitutes Payload4's default instance for
 * null. dynamicMethod supplies the default instance, new instances, a MetricsSnapshotBuilder and a
 * lazily created parser.
 */
package unnamed;

public final class MetricsSnapshot extends MessageBase implements MessageOrBuilder {

    public static final MetricsSnapshot defaultInstance = new MetricsSnapshot();
    public static volatile Parser parser;
    public long endTime;
    public long rxBytes;
    public Payload4 extra;
    public long cpuTime;
    public long txBytes;
    public long startTime;
    public long memory;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark startTime, endTime, rxBytes, txBytes, cpuTime and memory. A
     * mask of 5 makes hasStartTime and hasRxBytes true and the rest false.
     */
    public int bitField;

    static { registerDefaultInstance(MetricsSnapshot.class, defaultInstance); }
    private MetricsSnapshot() { }
    public final boolean hasStartTime() { return (bitField & 1) != 0; }
    public final long getStartTime() { return startTime; }
    public final boolean hasEndTime() { return (bitField & 2) != 0; }
    public final long getEndTime() { return endTime; }
    public final boolean hasRxBytes() { return (bitField & 4) != 0; }
    public final long getRxBytes() { return rxBytes; }
    public final boolean hasTxBytes() { return (bitField & 8) != 0; }
    public final long getTxBytes() { return txBytes; }
    public final boolean hasCpuTime() { return (bitField & 16) != 0; }
    public final long getCpuTime() { return cpuTime; }
    public final boolean hasMemory() { return (bitField & 32) != 0; }
    public final long getMemory() { return memory; }
    /**
     * A null extra yields Payload4.defaultInstance instead.
     */
    public final Payload4 getExtra() { return extra == null ? Payload4.defaultInstance : extra; }

    public static MetricsSnapshotBuilder newBuilder() { return (MetricsSnapshotBuilder) defaultInstance.createBuilder(); }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new MetricsSnapshot();
            case 5:
                return new MetricsSnapshotBuilder((byte) 0);
            case 6:
                return defaultInstance;
            case 7:
                Parser result;
                if ((result = parser) == null) {
                    synchronized (MetricsSnapshot.class) {
                        if ((result = parser) == null) {
                            parser = result = new DefaultInstanceParser(defaultInstance);
                        }
                    }
                }

                return result;
        }
        throw new UnsupportedOperationException();
    }
}
