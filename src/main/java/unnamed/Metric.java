/*
 * Lite message for one health metric. It holds two names, the app info and an extension, plus
 * three measurement submessages such as a memory capture. bitField0 records which fields are set.
 * New instances come from MetricBuilder through newBuilder. dynamicMethod also serves the default
 * instance and one shared parser.
 */
package unnamed;

/** One app health metric as sent to the metrics log: its event name, app and measurement. */
public final class Metric extends MessageBase implements MessageOrBuilder {
    public static final Metric DEFAULT_INSTANCE = new Metric();
    public static volatile Parser PARSER;
    public int bitField0;
    /**
     * String fields start as the empty string, never null, so readers of an unset name get "".
     */
    public String replaceName = "";
    public String eventName = "";
    public AppInfo appInfo;
    public MetricExtension extension;
    /**
     * Submessage fields start as null until a builder sets them.
     */
    public MemoryUsageMetric memoryUsageMetric;
    public PackageStatsMetric packageStatsMetric;
    public MiniHeapDumpStatus miniHeapDumpStatus;

    private Metric() {}

    public static MetricBuilder newBuilder() {
        return (MetricBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request ids are 1-based. For example, 6 gives case 5 and returns the default instance,
        // and any id outside 1 to 7 throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new Metric();
            case 4:
                return new MetricBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The class lock and a second read of the volatile PARSER ensure only one
                    // parser is created under concurrent first use.
                    synchronized (Metric.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registered after DEFAULT_INSTANCE is built, since static initializers run in text order.
        registerDefaultInstance(Metric.class, DEFAULT_INSTANCE);
    }
}
