/*
 * Holds one latency sample: a PipelineStep stored as its number and a duration in microseconds.
 * The registered DEFAULT_INSTANCE backs newBuilder and dynamicMethod. Those return fresh
 * instances, LatencyInfoBuilder objects, message info and a parser that is made once and cached.
 */
package unnamed;

public final class LatencyInfo extends MessageBase implements MessageOrBuilder
{

    /**
     * Builders set 1 << 1 for latencyMicros and 1 << 2 for latencyType.
     */
    public int bitField0;
    public int latencyType;
    public long latencyMicros;

    private LatencyInfo()
    {
    }

    public static final LatencyInfo DEFAULT_INSTANCE = new LatencyInfo();

    static
    {
        MessageBase.registerDefaultInstance(LatencyInfo.class, DEFAULT_INSTANCE);
    }

    public static LatencyInfoBuilder newBuilder()
    {
        return (LatencyInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatch by operation index: init flag, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg)
    {
        switch (methodToInvoke - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // PipelineStep's verifier goes with latencyType, the only field whose setter
                    // takes an enum.
                    Object[] os = {"",
                            "",
                            "",
                            PipelineStep.getVerifier()};
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new LatencyInfo();
            case 4:
                return new LatencyInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Check without locking first; the lock is taken only when no parser exists
                    // yet.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (LatencyInfo.class)
                        {
                            // A second check under the lock prevents a duplicate parser when two
                            // threads race.
                            parser = PARSER;
                            if (parser == null)
                            {
                                PARSER = parser =
                                        new DefaultInstanceParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * volatile, so other threads see a fully built parser.
     */
    public static volatile Parser PARSER;

}
