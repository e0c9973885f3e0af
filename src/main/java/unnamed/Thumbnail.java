/*
 * Message type for a thumbnail's width, height and type, with the type kept as a number and read
 * as a ThumbnailType. dynamicMethod serves the base class's numbered requests, with
 * ThumbnailType's verifier in the field description and the parser created once, on first request.
 */
package unnamed;

public final class Thumbnail extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final Thumbnail DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public int width_;
    public int height_;
    public int thumbnailType_;

    private Thumbnail() {
        // thumbnailType_ has no explicit default, so it starts at 0, which forNumber maps to
        // DEFAULT_THUMBNAIL.
        this.memoizedIsInitialized = 2;
    }

    public final int getWidth() {
        return this.width_;
    }

    public final int getHeight() {
        return this.height_;
    }

    public final boolean hasThumbnailType() {
        // Bit 4 marks the type as set. Without it, an unset type reading 0 could not be told apart
        // from an explicit 0.
        return (this.bitField0_ & 4) != 0;
    }

    public final ThumbnailType getThumbnailType() {
        // Unknown numbers fall back as well: for example, a stored 7 gives null from forNumber, so
        // DEFAULT_THUMBNAIL is returned.
        ThumbnailType result = ThumbnailType.forNumber(this.thumbnailType_);
        return (result == null) ? ThumbnailType.DEFAULT_THUMBNAIL : result;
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
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ThumbnailType.getVerifier()});
            case 4:
                return new Thumbnail();
            case 5:
                return new ThumbnailBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking builds the parser once and lets later callers skip the
                // lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Thumbnail.class) {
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
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new Thumbnail();
        MessageBase.registerDefaultInstance(Thumbnail.class, DEFAULT_INSTANCE);
    }
}
