/*
 * A message with two boolean and two long fields, plus bitField recording which of them have been
 * set. Values are written through ProcessStatsBuilder, which newBuilder obtains from the shared
 * default instance. dynamicMethod dispatches on its code minus one like the other message classes,
 * and its message info is built from a five-entry array.
 */
package unnamed;

public final class ProcessStats extends MessageBase implements MessageOrBuilder {
    private ProcessStats() {
    }

    public static ProcessStatsBuilder newBuilder() {
        // The cast holds only if createBuilder on the default instance yields a
        // ProcessStatsBuilder.
        return (ProcessStatsBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProcessStats();
            case 4:
                return new ProcessStatsBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared parser.
                Parser obj = parser;
                // Re-checking under the lock keeps threads that race here from each storing their
                // own parser.
                if (obj == null) {
                    synchronized (ProcessStats.class) {
                        obj = parser;
                        if (obj == null) {
                            obj = new DefaultInstanceParser(defaultInstance);
                            parser = obj;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Bit 1 marks isCached, 2 startTimeMillis, 4 elapsedMillis and 8 isComplete, as set by the
     * builder; setting only the start and elapsed times leaves it at 6.
     */
    public int bitField;
    public boolean isCached;
    public long startTimeMillis;
    public long elapsedMillis;
    public boolean isComplete;
    public static volatile Parser parser;
    public static final ProcessStats defaultInstance = new ProcessStats();

    static {
        MessageBase.registerDefaultInstance(ProcessStats.class, defaultInstance);
    }
}
