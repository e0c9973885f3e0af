/*
 * Fills in a Metric one field at a time. Each setter works on the builder's instance cast to
 * Metric, sets that field's bit in bitField0 to mark it as present, and returns the builder so
 * calls can be chained. The bits are 1 replaceName, 2 eventName, 4 appInfo, 8 extension, 16
 * memoryUsageMetric, 32 packageStatsMetric and 64 miniHeapDumpStatus. The two clear methods drop
 * their bit and put back the default instance's value.
 */
package unnamed;

public final class MetricBuilder extends MessageBuilder implements MessageOrBuilder {
    private MetricBuilder() {
        super(Metric.DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite runs before the null check, so a null value still triggers it. The
     * NullPointerException then leaves both the field and its bit unchanged.
     */
    public final MetricBuilder setReplaceName(String value) {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        message.replaceName = value;
        return this;
    }

    /**
     * Clearing drops bit 1 and restores the default value, so the field reads as it does on a
     * message where it was never set.
     */
    public final MetricBuilder clearReplaceName() {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        message.bitField0 &= ~1;
        message.replaceName = Metric.DEFAULT_INSTANCE.replaceName;
        return this;
    }

    public final MetricBuilder setEventName(String value) {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 2;
        message.eventName = value;
        return this;
    }

    public final MetricBuilder clearEventName() {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        message.bitField0 &= ~2;
        message.eventName = Metric.DEFAULT_INSTANCE.eventName;
        return this;
    }

    /**
     * Takes a builder, not a message, and turns it into an AppInfo here with build(). There is no
     * explicit null check: a null builder fails with NullPointerException at value.build(), after
     * copyOnWrite has already run.
     */
    public final MetricBuilder setAppInfo(AppInfoBuilder value) {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        message.appInfo = (AppInfo) value.build();
        message.bitField0 |= 4;
        return this;
    }

    public final MetricBuilder setExtension(MetricExtension value) {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.extension = value;
        message.bitField0 |= 8;
        return this;
    }

    public final MetricBuilder setMemoryUsageMetric(MemoryUsageMetric value) {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.memoryUsageMetric = value;
        message.bitField0 |= 16;
        return this;
    }

    public final MetricBuilder setPackageStatsMetric(PackageStatsMetric value) {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.packageStatsMetric = value;
        message.bitField0 |= 32;
        return this;
    }

    public final MetricBuilder setMiniHeapDumpStatus(MiniHeapDumpStatus value) {
        copyOnWrite();
        Metric message = (Metric) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.miniHeapDumpStatus = value;
        message.bitField0 |= 64;
        return this;
    }

    /**
     * Package-private way in for classes that can't reach the private constructor; the byte is
     * ignored.
     */
    MetricBuilder(byte unused) {
        this();
    }
}
