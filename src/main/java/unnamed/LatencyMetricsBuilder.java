/*
 * Builder that fills in a LatencyMetrics instance. Each setter calls copyOnWrite before touching
 * the instance, then stores the value, ORs in its presence bit and returns itself for chaining.
 */
package unnamed;

public final class LatencyMetricsBuilder extends MessageBuilder implements MessageOrBuilder {
    private LatencyMetricsBuilder() {
        super(LatencyMetrics.DEFAULT_INSTANCE);
    }

    public final LatencyMetricsBuilder setDurationMillis(long value) {
        this.copyOnWrite();
        LatencyMetrics instance = (LatencyMetrics)this.instance;
        instance.bitField0 |= 2;
        instance.durationMillis = value;
        return this;
    }

    /**
     * Stores the enum's int value, not the constant. copyOnWrite runs before the null check, so a
     * null argument throws before any field or bit changes.
     */
    public final LatencyMetricsBuilder setLatencyLabel(LatencyLabelProto value) {
        this.copyOnWrite();
        LatencyMetrics instance = (LatencyMetrics)this.instance;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.bitField0 |= 1;
        instance.latencyLabel = value.value;
        return this;
    }

    public final LatencyMetricsBuilder setSourceType(CacheStatus value) {
        this.copyOnWrite();
        LatencyMetrics instance = (LatencyMetrics)this.instance;
        if(value == null) {
            throw new NullPointerException();
        }

        instance.bitField0 |= 4;
        instance.sourceType = value.number;
        return this;
    }

    /**
     * The ignored byte parameter lets same-package code such as LatencyMetrics.dynamicMethod
     * create builders while the no-argument constructor stays private.
     */
    LatencyMetricsBuilder(byte b) {
        this();
    }
}
