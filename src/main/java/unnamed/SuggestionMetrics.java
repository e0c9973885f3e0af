/*
 * Message of suggestion measurements: a rank, index and count, enabled and visible flags, and a
 * timestamp and duration in milliseconds. SuggestionMetricsBuilder sets these and records their
 * presence bits. The default instance is created and registered at load. dynamicMethod returns new
 * instances, builders, the default instance, message info or the shared parser.
 */
package unnamed;

public final class SuggestionMetrics extends MessageBase implements MessageOrBuilder {
    public static final SuggestionMetrics DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 rank, 2 timestamp, 4 count, 8 enabled, 16 visible, 0x20 duration, 0x40
     * index. With every setter called the value is 0x7F, or 127.
     */
    public int bitField0;
    public int count;
    public boolean enabled;
    public long durationMillis;
    public int index;
    public static volatile Parser PARSER;
    public int rank;
    public long timestampMillis;
    public boolean visible;

    private SuggestionMetrics() {}

    public static SuggestionMetricsBuilder newBuilder() {
        return (SuggestionMetricsBuilder)SuggestionMetrics.DEFAULT_INSTANCE.createBuilder();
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
                // Unlike the other messages in this package, these entries contain no enum
                // verifier.
                Object[] os = new Object[] {"", "", "", "", "", "", "", ""};
                return newMessageInfo(SuggestionMetrics.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new SuggestionMetrics();
            }
            case 4: {
                return new SuggestionMetricsBuilder(((byte)0));
            }
            case 5: {
                return SuggestionMetrics.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile field: an unlocked read, then a locked
                // re-check, so only one parser is ever stored.
                Parser _parser = SuggestionMetrics.PARSER;
                if(_parser == null) {
                    synchronized(SuggestionMetrics.class) {
                        _parser = SuggestionMetrics.PARSER;
                        if(_parser == null) {
                            _parser = new DefaultInstanceParser(SuggestionMetrics.DEFAULT_INSTANCE);
                            SuggestionMetrics.PARSER = _parser;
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
        SuggestionMetrics defaultInstance = new SuggestionMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(SuggestionMetrics.class, defaultInstance);
    }
}
