/*
 * Message type holding one tile's x, y and zoom as plain ints, read through getters with no
 * setters. The fields are public, so code in the package can write them directly. A nested Builder
 * starts from the shared default instance, whose coordinates are all 0.
 */
package unnamed;

/**
 * The position of one map tile: x, y and zoom level.
 */
public final class TileData extends MessageBase implements MessageOrBuilder {
    public static final TileData DEFAULT_INSTANCE = new TileData();
    public static volatile Parser PARSER;
    public int x_;
    public int y_;
    public int zoom_;

    private TileData() {
    }

    public final int getX() {
        return this.x_;
    }

    public final int getY() {
        return this.y_;
    }

    public final int getZoom() {
        return this.zoom_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The code is shifted by one so that base-class codes 1 to 7 land on cases 0 to 6. For
        // example, code 7 becomes case 6 and returns the lazily built parser, as the other
        // messages do for code 7.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TileData();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileData.class) {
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

    public static TileData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(TileData.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
