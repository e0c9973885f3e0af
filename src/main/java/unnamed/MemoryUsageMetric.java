/*
 * Lite message for one memory capture. bitField0 records which fields were set. Until they are
 * set, the strings are empty and the numbers are zero. The default instance is registered in the
 * static block, and dynamicMethod serves new instances, a MemoryUsageMetricBuilder and one shared
 * parser.
 */
package unnamed;

/** One memory capture of a process: what caused it and the process's memory in kilobytes. */
public final class MemoryUsageMetric extends MessageBase implements MessageOrBuilder {
    public static final MemoryUsageMetric DEFAULT_INSTANCE = new MemoryUsageMetric();
    public static volatile Parser PARSER;
    /**
     * Presence bits set by MemoryUsageMetricBuilder: 1 event type, 2 process name, 4 detail, 8
     * total PSS, 16 dalvik, 32 native, 64 other, 128 Java heap. For example, a non-detailed
     * capture with a name and a detail sets 1|2|4|8|128 = 143.
     */
    public int bitField0;
    /**
     * Holds MemoryEventType.number rather than the enum, for example 2 for APP_TO_BACKGROUND.
     */
    public int eventType;
    public String processName = "";
    public String detail = "";
    public int totalPssKb;
    public int dalvikPssKb;
    public int nativePssKb;
    public int otherPssKb;
    public long javaHeapUsedKb;

    private MemoryUsageMetric() {}

    public static MemoryUsageMetricBuilder newBuilder() {
        return (MemoryUsageMetricBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new MemoryUsageMetric();
            case 4:
                return new MemoryUsageMetricBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked on the volatile PARSER, so concurrent first calls build only one
                // parser.
                if (parser == null) {
                    synchronized (MemoryUsageMetric.class) {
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
        // Static initializers run in text order, so DEFAULT_INSTANCE is already created when it is
        // registered here.
        registerDefaultInstance(MemoryUsageMetric.class, DEFAULT_INSTANCE);
    }
}
