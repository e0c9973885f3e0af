/*
 * Defines a message with three int memory counts (total, free and low threshold) whose presence is
 * tracked in bitField0, and answers the MessageBase dispatch hook. MemoryStatsBuilder sets the
 * counts, and ResourceSnapshot has a repeated field named after this type.
 */
package unnamed;

public final class MemoryStats extends MessageBase implements MessageOrBuilder {
    public static final MemoryStats DEFAULT_INSTANCE = new MemoryStats();
    public static volatile Parser PARSER;
    /**
     * Bits are totalMemory 0x1, freeMemory 0x2 and lowMemoryThreshold 0x4; setting all three gives
     * 0x7.
     */
    public int bitField0;
    /**
     * These are int fields, so values above Integer.MAX_VALUE cannot be held.
     */
    public int freeMemory;
    public int lowMemoryThreshold;
    public int totalMemory;

    private MemoryStats() {}

    public static MemoryStatsBuilder newBuilder() {
        return (MemoryStatsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) objects);
            case 3:
                return new MemoryStats();
            case 4:
                return new MemoryStatsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    // Reading PARSER a second time under the lock stops two threads that both saw
                    // null from each creating a parser.
                    synchronized (MemoryStats.class) {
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
        registerDefaultInstance(MemoryStats.class, DEFAULT_INSTANCE);
    }
}
