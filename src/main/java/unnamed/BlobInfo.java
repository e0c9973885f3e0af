/*
 * Message type carrying version and flags integers and a ByteString payload, built on MessageBase.
 * Its dynamicMethod maps the base class's numbered requests to the memoized initialization byte,
 * the field description, a new instance or BlobInfoBuilder, the shared default instance, or a
 * parser created once on first request.
 */
package unnamed;

public final class BlobInfo extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final BlobInfo DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public int version_;
    public int flags_;
    public ByteString payload_;

    private BlobInfo() {
        // A fresh message reports version and flags as 0 and an empty payload, because only the
        // payload needs an explicit default.
        this.memoizedIsInitialized = 2;
        this.payload_ = ByteString.EMPTY;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final int getFlags() {
        return this.flags_;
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
                // Any non-null argument records the message as initialized (1), and null records
                // 0.
                this.memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 3:
                return newMessageInfo(
                        BlobInfo.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 4:
                return new BlobInfo();
            case 5:
                return new BlobInfoBuilder((byte) 0);
            case 6:
                return BlobInfo.DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the recheck inside the lock keeps two racing threads from each storing a new
                // one.
                Parser parser = BlobInfo.PARSER;
                if (parser == null) {
                    synchronized (BlobInfo.class) {
                        parser = BlobInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(BlobInfo.DEFAULT_INSTANCE);
                            BlobInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new BlobInfo();
        MessageBase.registerDefaultInstance(BlobInfo.class, DEFAULT_INSTANCE);
    }
}
