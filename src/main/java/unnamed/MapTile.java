/*
 * Holds one message with a tile and a byte payload, wired to MessageBase through dynamicMethod,
 * which hands out the default instance, a new instance, a Builder, message info or a parser
 * depending on the int it is asked for. Reads never return null: an unset tile reads as TileData's
 * default instance and the payload starts as ByteString.EMPTY. The static block registers
 * DEFAULT_INSTANCE with MessageBase when the class loads.
 */
package unnamed;

/**
 * One tile of a map chunk: its position and its encoded payload.
 */
public final class MapTile extends MessageBase implements MessageOrBuilder {
    public static final MapTile DEFAULT_INSTANCE = new MapTile();
    public static volatile Parser PARSER;
    public TileData tile_;
    public ByteString payload_ = ByteString.EMPTY;

    private MapTile() {
    }

    public final TileData getTile() {
        return this.tile_ == null ? TileData.DEFAULT_INSTANCE : this.tile_;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The request is shifted by one, so only requests 1 through 7 reach a case; any other
        // value throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MapTile();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made once on first request: the volatile read skips the lock once
                // it is set, and the second read under the class lock keeps two racing threads
                // from each storing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MapTile.class) {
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

    public static MapTile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after the field initializer above, so the instance registered is never null.
        MessageBase.registerDefaultInstance(MapTile.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
