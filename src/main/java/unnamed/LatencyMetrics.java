/*
 * Message recording a duration in milliseconds together with a latency label and a source type.
 * Each is stored as a plain int or long with a presence bit in bitField0. One default instance is
 * built at load time, registered with MessageBase and used to hand out builders. dynamicMethod
 * serves the new instance, builder, default instance, message info and a lazily created parser.
 */
package unnamed;

public final class LatencyMetrics extends MessageBase implements MessageOrBuilder {
    public static final LatencyMetrics DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Presence bits set by LatencyMetricsBuilder: 1 for latencyLabel, 2 for durationMillis, 4 for
     * sourceType. Setting a label and then a duration leaves 3.
     */
    public int bitField0;
    public long durationMillis;
    public int latencyLabel;
    public int sourceType;

    private LatencyMetrics() {}

    public static LatencyMetricsBuilder newBuilder() {
        return (LatencyMetricsBuilder)LatencyMetrics.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch(method-1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The entries carry two enum verifiers, first for LatencyLabelProto and then for
                // CacheStatus, matching the label and source type fields.
                Object[] os = {"", "", LatencyLabelProto.getVerifier(), "", "", CacheStatus.internalGetVerifier()};
                return newMessageInfo(LatencyMetrics.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new LatencyMetrics();
            }
            case 4: {
                return new LatencyMetricsBuilder(((byte)0));
            }
            case 5: {
                return LatencyMetrics.DEFAULT_INSTANCE;
            }
            case 6: {
                // Same double-checked locking as the other messages: only a caller that still
                // finds the volatile field null under the lock creates the parser.
                Parser _parser = LatencyMetrics.PARSER;
                if(_parser == null) {
                    synchronized(LatencyMetrics.class) {
                        _parser = LatencyMetrics.PARSER;
                        if(_parser == null) {
                            _parser = new DefaultInstanceParser(LatencyMetrics.DEFAULT_INSTANCE);
                            LatencyMetrics.PARSER = _parser;
                        }
                    }
                }

                return _parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        LatencyMetrics defaultInstance = new LatencyMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(LatencyMetrics.class, defaultInstance);
    }
}
