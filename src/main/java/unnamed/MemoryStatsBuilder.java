/*
 * Sets the three counts of a MemoryStats derived from its default instance, calling copyOnWrite
 * before each write and returning this for chaining.
 */
package unnamed;

public final class MemoryStatsBuilder extends MessageBuilder implements MessageOrBuilder {
    private MemoryStatsBuilder() {
        super(MemoryStats.DEFAULT_INSTANCE);
    }

    public final MemoryStatsBuilder setTotalMemory(int value) {
        copyOnWrite();
        MemoryStats message = (MemoryStats) this.instance;
        message.bitField0 |= 1;
        message.totalMemory = value;
        return this;
    }

    /**
     * No relation to totalMemory is enforced: free may exceed total, and a value of zero still
     * sets bit 0x2.
     */
    public final MemoryStatsBuilder setFreeMemory(int value) {
        copyOnWrite();
        MemoryStats message = (MemoryStats) this.instance;
        message.bitField0 |= 2;
        message.freeMemory = value;
        return this;
    }

    /**
     * Bit 0x4 marks the threshold as set.
     */
    public final MemoryStatsBuilder setLowMemoryThreshold(int value) {
        copyOnWrite();
        MemoryStats message = (MemoryStats) this.instance;
        message.bitField0 |= 4;
        message.lowMemoryThreshold = value;
        return this;
    }

    MemoryStatsBuilder(byte unused) {
        this();
    }
}
