/*
 * Defines a response message with a nested TileInfo, a byte payload and a cached initialization
 * flag. getTileInfo substitutes the TileInfo default instance when none is set, so callers never
 * get null. dynamicMethod dispatches the framework's operation codes, and the parser is created
 * once under a class lock.
 */
package unnamed;

public final class TileResponse extends MessageBase implements MessageOrBuilder {
    public TileInfo tileInfo;
    /**
     * Initialized to 2, a value case 1 never writes, so it means no answer is cached yet.
     */
    public byte memoizedIsInitialized = 2;
    public int bitField0;
    public ByteString source;

    public static volatile Parser PARSER;
    public static final TileResponse DEFAULT_INSTANCE = new TileResponse();

    static {
        MessageBase.registerDefaultInstance(TileResponse.class, DEFAULT_INSTANCE);
    }

    private TileResponse() {
        // Starts as the empty ByteString, so getSource never returns null on a fresh instance.
        this.source = ByteString.EMPTY;
    }

    public final TileInfo getTileInfo() {
        TileInfo result = this.tileInfo;
        // An unset tileInfo falls back to the TileInfo default, which has empty strings and zero
        // numbers.
        if (result == null) {
            result = TileInfo.DEFAULT_INSTANCE;
        }
        return result;
    }

    public final ByteString getSource() {
        return this.source;
    }

    @Override
    protected final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                // Caches 0 for a null argument and 1 otherwise, and case 0 returns that value.
                memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] os = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new TileResponse();
            }
            case 4: {
                return new NameAliasListBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER is read into a local, then checked again inside the lock, so
                // only one parser is created and shared.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Operation codes other than 1 to 7 are unsupported.
                throw new UnsupportedOperationException();
            }
        }
    }
}
