/*
 * Defines a message holding start and end times as longs, with bitField0 marking which were set.
 * It answers the MessageBase dispatch hook with its default instance, new instances, a
 * TimeRangeBuilder4 and a lazily created parser.
 */
package unnamed;

public final class TimeRange4 extends MessageBase implements MessageOrBuilder {
    public static final TimeRange4 DEFAULT_INSTANCE = new TimeRange4();
    public static volatile Parser PARSER;
    /**
     * Bit 0x1 marks startMillis and 0x2 marks endMillis, so a range with only an end set reads
     * 0x2.
     */
    public int bitField0;
    public long endMillis;
    public long startMillis;

    private TimeRange4() {}

    public static TimeRangeBuilder4 newBuilder() {
        return (TimeRangeBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimeRange4();
            case 4:
                return new TimeRangeBuilder4((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRange4.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order, so the instance registered is non-null.
        registerDefaultInstance(TimeRange4.class, DEFAULT_INSTANCE);
    }
}
