/*
 * Top-level metrics message that tags each event with an entry type and can carry six nested
 * messages: count, latency, suggestion, user event, error information and UI session details.
 * MetricsEventBuilder sets the fields and records a presence bit for each. The default instance is
 * created and registered when the class loads. dynamicMethod serves new instances, builders, the
 * default instance, message info and a shared parser.
 */
package unnamed;

public final class MetricsEvent extends MessageBase implements MessageOrBuilder {
    public static final MetricsEvent DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 entry type, 2 UI session info, 4 count metrics, 8 latency metrics, 0x20
     * suggestion metrics, 0x40 user event metrics and 0x80 other metrics. An event with a type and
     * latency metrics has 9.
     */
    public int bitField0;
    public CountMetrics countMetrics;
    public int entryType;
    public LatencyMetrics latencyMetrics;
    public MetricsErrorInfo otherMetrics;
    public static volatile Parser PARSER;
    public SuggestionMetrics suggestionMetrics;
    public UiSessionInfo uiSessionInfo;
    public UserEventMetrics userEventMetrics;

    private MetricsEvent() {
    }

    public static MetricsEventBuilder newBuilder() {
        return (MetricsEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method-1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The only enum verifier among the entries is MetricsEntryType's, which accepts
                // the numbers 0 to 5.
                Object[] os = new Object[]{"", "", MetricsEntryType.getVerifier(), "", "", "", "", "", ""};
                return newMessageInfo(MetricsEvent.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new MetricsEvent();
            }
            case 4: {
                return new MetricsEventBuilder(((byte) 0));
            }
            case 5: {
                return MetricsEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily builds one parser per class using double-checked locking on the volatile
                // PARSER field.
                Parser _parser = MetricsEvent.PARSER;
                if (_parser == null) {
                    synchronized (MetricsEvent.class) {
                        _parser = MetricsEvent.PARSER;
                        if (_parser == null) {
                            _parser = new DefaultInstanceParser(MetricsEvent.DEFAULT_INSTANCE);
                            MetricsEvent.PARSER = _parser;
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
        MetricsEvent defaultInstance = new MetricsEvent();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(MetricsEvent.class, defaultInstance);
    }
}
