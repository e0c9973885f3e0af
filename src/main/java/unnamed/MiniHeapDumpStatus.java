/*
 * A message with a single int count. MiniHeapDumpStatusBuilder.setCount writes the count and sets
 * bit 1 of bitField0, and MiniHeapDumpMetricService sends one inside a Metric. It answers the
 * message runtime through dynamicMethod and registers its default instance when the class loads.
 */
package unnamed;

/** Whether the mini heap dump is calibrated: the count of class patterns it leaves out. */
public final class MiniHeapDumpStatus extends MessageBase implements MessageOrBuilder {
    public static final MiniHeapDumpStatus DEFAULT_INSTANCE = new MiniHeapDumpStatus();
    public static volatile Parser PARSER;
    /**
     * Bit 1 means count was given. It tells an explicit 0 apart from a count never set, since both
     * leave count at 0.
     */
    public int bitField0;
    public int count;

    private MiniHeapDumpStatus() {}

    public static MiniHeapDumpStatusBuilder newBuilder() {
        return (MiniHeapDumpStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes 1 to 7 map to cases 0 to 6; any other code throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new MiniHeapDumpStatus();
            case 4:
                // Goes through the package-private byte constructor, since the builder's
                // no-argument one is private.
                return new MiniHeapDumpStatusBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local, so on the fast path the volatile field is read a single
                // time.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MiniHeapDumpStatus.class) {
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
        registerDefaultInstance(MiniHeapDumpStatus.class, DEFAULT_INSTANCE);
    }
}
