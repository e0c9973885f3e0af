/*
 * Sets LatencyInfo's duration and step. Each setter runs copyOnWrite first and returns this.
 */
package unnamed;

public final class LatencyInfoBuilder extends MessageBuilder implements MessageOrBuilder
{
    private LatencyInfoBuilder()
    {
        super(LatencyInfo.DEFAULT_INSTANCE);
    }

    public final LatencyInfoBuilder setLatencyMicros(final long latencyMicros)
    {
        copyOnWrite();
        final LatencyInfo message = (LatencyInfo) this.instance;
        message.bitField0 |= 1 << 1;
        message.latencyMicros = latencyMicros;
        return this;
    }

    public final LatencyInfoBuilder setLatencyType(final PipelineStep latencyType)
    {
        copyOnWrite();
        final LatencyInfo message = (LatencyInfo) this.instance;
        if (latencyType == null)
        {
            throw new NullPointerException();
        }
        // latencyType sets 1 << 2 = 4 and latencyMicros sets 1 << 1 = 2, so both together give 6.
        message.bitField0 |= 1 << 2;
        message.latencyType = latencyType.getNumber();
        return this;
    }

    /**
     * Package-visible constructor used by LatencyInfo.dynamicMethod.
     */
    LatencyInfoBuilder(byte unused) {
        this();
    }
}
