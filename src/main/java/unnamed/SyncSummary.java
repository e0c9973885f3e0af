/*
 * Supplies the protobuf lite runtime with what it asks for through dynamicMethod, switching on the
 * request number itself. Requests 1 through 7 give the initialized flag, nothing, schema info, a
 * new instance, a builder, the default instance and a shared parser; any other number throws
 * UnsupportedOperationException.
 */
package unnamed;

/**
 * The summary part of a SyncRecord; the client reads none of its fields.
 */
public final class SyncSummary extends MessageBase implements MessageOrBuilder {
    public static final SyncSummary DEFAULT_INSTANCE = new SyncSummary();
    public static volatile Parser PARSER;

    public int bitField0_;

    static {
        registerDefaultInstance(SyncSummary.class, DEFAULT_INSTANCE);
    }

    private SyncSummary() {
    }

    public static SummaryBuilder newBuilder() {
        return (SummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                // Always initialized, so building and parsing never fail for a missing field.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new SyncSummary();
            case 5:
                return new SummaryBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Made once under the class lock; the volatile field lets later calls return it
                // without locking.
                Parser result = PARSER;
                if (result == null) {
                    synchronized (SyncSummary.class) {
                        result = PARSER;
                        if (result == null) {
                            PARSER = result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
