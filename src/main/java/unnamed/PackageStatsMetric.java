/*
 * Message holding three byte counts: code, data and cache. bitField0 marks which of them were set,
 * using bits 1, 2 and 4. Instances are made through the builder, and dynamicMethod answers the
 * base class's requests by number.
 */
package unnamed;

/** The space the app takes on the device, in bytes: its package, its data and its cache. */
public final class PackageStatsMetric extends MessageBase implements MessageOrBuilder {
    public static final PackageStatsMetric DEFAULT_INSTANCE = new PackageStatsMetric();
    public static volatile Parser PARSER;
    public int bitField0;
    public long codeSize;
    public long dataSize;
    public long cacheSize;

    private PackageStatsMetric() {}

    public static PackageStatsMetricBuilder newBuilder() {
        return (PackageStatsMetricBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Cases count from methodToInvoke 1: 1 gives the byte 1, 2 gives null, 3 the message info,
        // 4 a new empty message, 5 a new builder, 6 the shared default and 7 the parser. Any other
        // number throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new PackageStatsMetric();
            case 4:
                return new PackageStatsMetricBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile PARSER is read again inside the class lock, so only
                // one parser is created even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PackageStatsMetric.class) {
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
        registerDefaultInstance(PackageStatsMetric.class, DEFAULT_INSTANCE);
    }
}
