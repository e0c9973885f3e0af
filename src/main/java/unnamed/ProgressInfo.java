/*
 * Defines a message type holding one long, timestampMillis_, with presence bits and a cached
 * initialization flag. Its default instance is registered at class load. The runtime then gets the
 * schema, instances, a ProgressInfoBuilder, the default instance and a lazily made parser through
 * dynamicMethod.
 */
package unnamed;

public final class ProgressInfo extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final ProgressInfo DEFAULT_INSTANCE = new ProgressInfo();
    public int bitField0_;
    /**
     * A 64-bit long that is 0 until set.
     */
    public long timestampMillis_;
    public byte memoizedIsInitialized = 2;

    static {
        MessageBase.registerDefaultInstance(ProgressInfo.class, DEFAULT_INSTANCE);
    }

    private ProgressInfo() {
    }

    // Message runtime dispatch: the method number selects the operation.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int initialized = 1;
        // Shifting by one puts method 1 at case 0; method 0 and methods 8 and up throw.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] fieldInfo = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                }
            case 3:
                return new ProgressInfo();
            case 4:
                return new ProgressInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    // The first read skips locking once a parser exists; the second read, inside
                    // the lock, covers a thread that lost the race.
                    if (parser == null) {
                        synchronized (ProgressInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
