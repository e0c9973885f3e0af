package unnamed;

public final class LatencyInfoBuilder extends meb implements mfu
{
    private LatencyInfoBuilder()
    {
        super(LatencyInfo.DEFAULT_INSTANCE);
    }

    public final LatencyInfoBuilder setLatencyMicros(final long latencyMicros)
    {
        e();
        final LatencyInfo message = (LatencyInfo) this.b;
        message.bitField0 |= 1 << 1;
        message.latencyMicros = latencyMicros;
        return this;
    }

    public final LatencyInfoBuilder setLatencyType(final PipelineStep latencyType)
    {
        e();
        final LatencyInfo message = (LatencyInfo) this.b;
        if (latencyType == null)
        {
            throw new NullPointerException();
        }
        message.bitField0 |= 1 << 2;
        message.latencyType = latencyType.number;
        return this;
    }

    LatencyInfoBuilder(byte unused) {
        this();
    }
}
