/*
 * Message type carrying one ByteString payload plus presence bits, built on MessageBase. Its
 * dynamicMethod answers the base class's numbered requests: it reads or sets the memoized
 * initialization byte, describes the fields, makes a new instance or BlobDataBuilder, or returns
 * the shared default instance or a parser that is built lazily.
 */
package unnamed;

public final class BlobData extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final BlobData DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public ByteString payload_;

    private BlobData() {
        // Starts at 2, which is outside the 0 or 1 that case 2 stores. The payload starts empty
        // rather than null.
        this.memoizedIsInitialized = 2;
        this.payload_ = ByteString.EMPTY;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg0) {
        switch (method) {
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                this.memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 3:
                return newMessageInfo(
                        BlobData.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", ""});
            case 4:
                return new BlobData();
            case 5:
                return new BlobDataBuilder((byte) 0);
            case 6:
                return BlobData.DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking on the volatile PARSER: only a caller that still finds it
                // null inside the lock creates a parser, and later callers skip the lock.
                Parser parser = BlobData.PARSER;
                if (parser == null) {
                    synchronized (BlobData.class) {
                        parser = BlobData.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(BlobData.DEFAULT_INSTANCE);
                            BlobData.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new BlobData();
        MessageBase.registerDefaultInstance(BlobData.class, DEFAULT_INSTANCE);
    }
}
