/*
 * Message holding a count label and a sample count, built around a single default instance that is
 * created and registered with MessageBase when the class loads. New builders come from that
 * default instance. dynamicMethod answers numbered requests for a new instance, a builder, the
 * default instance, message info or a shared parser.
 */
package unnamed;

public final class CountMetrics extends MessageBase implements MessageOrBuilder {
    public static final CountMetrics DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField0;
    public int countLabel;
    /**
     * Starts at 1 rather than the long default of zero, so every newly constructed instance, the
     * default instance included, holds 1.
     */
    public long sampleCount =(long)1;

    private CountMetrics() {}

    public static EventInfoBuilder newBuilder() {
        return (EventInfoBuilder) CountMetrics.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Dispatches on method minus one. 1 returns the byte 1 and 2 returns null. 3 builds
        // message info from the default instance, with the CountLabel verifier among its entries.
        // 4 and 5 create a new message and a new builder, 6 returns the default instance and 7
        // returns the parser. Any other number throws UnsupportedOperationException.
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", CountLabel.getVerifier(), ""};
                return newMessageInfo(CountMetrics.DEFAULT_INSTANCE, "", os);
            case 3:
                return new CountMetrics();
            case 4:
                return new EventInfoBuilder((byte) 0);
            case 5:
                return CountMetrics.DEFAULT_INSTANCE;
            case 6:
                Parser _parser = CountMetrics.PARSER;
                // Double-checked creation: the volatile field is read once without locking, then
                // re-read under the class lock. Concurrent first calls therefore create only one
                // parser, and later calls skip the lock.
                if (_parser == null) {
                    synchronized(CountMetrics.class) {
                        _parser = CountMetrics.PARSER;
                        if (_parser == null) {
                            _parser = new DefaultInstanceParser(CountMetrics.DEFAULT_INSTANCE);
                            CountMetrics.PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CountMetrics defaultInstance = new CountMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(CountMetrics.class, defaultInstance);
    }
}
