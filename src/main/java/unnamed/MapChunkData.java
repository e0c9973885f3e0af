/*
 * Holds two repeated fields, tiles and images, both starting as the shared empty list, and answers
 * the message runtime's numbered requests in dynamicMethod. The getters hand back the field lists
 * themselves and their sizes; the schema names MapTile and ImageEntry as the element classes.
 */
package unnamed;

import java.util.List;

/**
 * A chunk of offline map data, as fetched by MapChunkManager: its tiles and images.
 */
public final class MapChunkData extends MessageBase implements MessageOrBuilder {
    public static final MapChunkData DEFAULT_INSTANCE = new MapChunkData();
    public static volatile Parser PARSER;
    public ProtoList tiles_ = ProtoArrayList.EMPTY_LIST;
    public ProtoList images_ = ProtoArrayList.EMPTY_LIST;

    private MapChunkData() {
    }

    public final List<MapTile> getTiles() {
        return this.tiles_;
    }

    public final int getTileCount() {
        return this.tiles_.size();
    }

    public final List<ImageEntry> getImages() {
        return this.images_;
    }

    public final int getImageCount() {
        return this.images_.size();
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request numbers start at 1, so subtracting 1 makes case 0 the first; numbers outside 1
        // to 7 throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                // No required fields are checked: the message always reports itself initialized,
                // and the store request is ignored.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", MapTile.class, "", ImageEntry.class});
            case 3:
                return new MapChunkData();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without the lock and again under it, so racing
                // first calls create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MapChunkData.class) {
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

    public static MapChunkData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after the field initializer above, so the instance registered is the one already
        // built.
        MessageBase.registerDefaultInstance(MapChunkData.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
