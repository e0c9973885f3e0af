/*
 * Message type for a tile's row and column counts and a ByteString payload. dynamicMethod answers
 * the base class's numbered requests: the memoized initialization state, the field description, a
 * new instance or Tile4Builder, the shared default instance, or a parser built once.
 */
package unnamed;

public final class Tile4 extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final Tile4 DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public int rows_;
    public int columns_;
    public ByteString payload_;

    private Tile4() {
        // Rows and columns start at 0. The payload is set to empty explicitly so that a fresh tile
        // does not return null.
        this.memoizedIsInitialized = 2;
        this.payload_ = ByteString.EMPTY;
    }

    public final int getRows() {
        return this.rows_;
    }

    public final int getColumns() {
        return this.columns_;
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
                // Any non-null argument records the tile as initialized (1), and null records 0.
                this.memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 3:
                return newMessageInfo(
                        Tile4.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 4:
                return new Tile4();
            case 5:
                return new Tile4Builder((byte) 0);
            case 6:
                return Tile4.DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking: the volatile read skips the lock once set, and the inner
                // recheck stops racing threads from creating two parsers.
                Parser parser = Tile4.PARSER;
                if (parser == null) {
                    synchronized (Tile4.class) {
                        parser = Tile4.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Tile4.DEFAULT_INSTANCE);
                            Tile4.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // The default instance is created and registered with MessageBase when the class loads,
        // before any dynamicMethod case can use it.
        DEFAULT_INSTANCE = new Tile4();
        MessageBase.registerDefaultInstance(Tile4.class, DEFAULT_INSTANCE);
    }
}
