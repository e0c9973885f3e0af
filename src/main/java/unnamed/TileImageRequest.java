/*
 * Message type for a tile image request: a location, a size, a density and a list of photos.
 * Location falls back to ImageInfo's default instance when unset, and the photo list starts empty.
 * dynamicMethod answers the base class's numbered requests, including a cached initialization flag
 * and a lazily built parser.
 */
package unnamed;

public final class TileImageRequest extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final TileImageRequest DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public ImageInfo location_;
    public int size_;
    public int density_;
    public ProtoList photos;

    private TileImageRequest() {
        // 2 is neither of the values that case 2 of dynamicMethod stores, so it marks a flag that
        // request has not yet set.
        this.memoizedIsInitialized = 2;
        this.photos = ProtoArrayList.EMPTY_LIST;
    }

    public final ImageInfo getLocation() {
        // Never returns null: an unset location yields ImageInfo.DEFAULT_INSTANCE, while location_
        // itself stays null.
        return (this.location_ == null) ? ImageInfo.DEFAULT_INSTANCE : this.location_;
    }

    public final int getSize() {
        return this.size_;
    }

    public final int getDensity() {
        return this.density_;
    }

    public final int getPhotoCount() {
        return this.photos.size();
    }

    public final Photo getPhotos(final int index) {
        return (Photo) this.photos.get(index);
    }

    public static ImageRequestBuilder newBuilder() {
        return (ImageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg0) {
        switch (method) {
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                // A null argument stores 0 and any other stores 1; case 1 then returns that byte,
                // so after a null call it returns 0.
                this.memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 3:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", Photo.class});
            case 4:
                return new TileImageRequest();
            case 5:
                return new ImageRequestBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileImageRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any code outside 1 to 7, since the switch has no default branch.
        throw new UnsupportedOperationException();
    }

    static {
        // DEFAULT_INSTANCE is assigned here rather than at its declaration, and it must be set
        // before the registration on the next line.
        DEFAULT_INSTANCE = new TileImageRequest();
        MessageBase.registerDefaultInstance(TileImageRequest.class, DEFAULT_INSTANCE);
    }
}
