/*
 * Builder for PackageStatsMetric. It starts from the shared default message, and each setter calls
 * copyOnWrite before writing a size and its presence bit.
 */
package unnamed;

public final class PackageStatsMetricBuilder extends MessageBuilder implements MessageOrBuilder {
    private PackageStatsMetricBuilder() {
        super(PackageStatsMetric.DEFAULT_INSTANCE);
    }

    public final PackageStatsMetricBuilder setCodeSize(long value) {
        copyOnWrite();
        PackageStatsMetric message = (PackageStatsMetric) this.instance;
        // Presence bits are 1 for code, 2 for data and 4 for cache, so setting all three leaves
        // bitField0 at 7.
        message.bitField0 |= 1;
        message.codeSize = value;
        return this;
    }

    public final PackageStatsMetricBuilder setDataSize(long value) {
        copyOnWrite();
        PackageStatsMetric message = (PackageStatsMetric) this.instance;
        message.bitField0 |= 2;
        message.dataSize = value;
        return this;
    }

    public final PackageStatsMetricBuilder setCacheSize(long value) {
        copyOnWrite();
        PackageStatsMetric message = (PackageStatsMetric) this.instance;
        message.bitField0 |= 4;
        message.cacheSize = value;
        return this;
    }

    /**
     * The byte argument is ignored. This constructor lets PackageStatsMetric make builders while
     * the no-argument one stays private.
     */
    PackageStatsMetricBuilder(byte unused) {
        this();
    }
}
