/*
 * Message type for a photo's width, height and direction, with the direction kept as a number and
 * read back as a PhotoDirection. newBuilder starts a PhotoBuilder from the shared default
 * instance, and that builder's setters fill in width and height. dynamicMethod answers the base
 * class's numbered requests, with PhotoDirection's verifier in the field description.
 */
package unnamed;

public final class Photo extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final Photo DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public int width_;
    public int height_;
    public int direction_;

    private Photo() {
        this.memoizedIsInitialized = 2;
        // direction_ starts at 1, not 0, while bitField0_ stays 0, so hasDirection is false on a
        // fresh photo.
        this.direction_ = 1;
    }

    public final int getWidth() {
        return this.width_;
    }

    public final int getHeight() {
        return this.height_;
    }

    public final boolean hasDirection() {
        return (this.bitField0_ & 4) != 0;
    }

    public final PhotoDirection getDirection() {
        PhotoDirection result = PhotoDirection.forNumber(this.direction_);
        // An unrecognized number falls back to FRONT rather than null.
        return (result == null) ? PhotoDirection.FRONT : result;
    }

    public static PhotoBuilder newBuilder() {
        // The cast holds when createBuilder yields the object from dynamicMethod case 5, which is
        // a PhotoBuilder.
        return (PhotoBuilder) DEFAULT_INSTANCE.createBuilder();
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
                        new Object[]{"", "", "", "", PhotoDirection.getVerifier()});
            case 4:
                return new Photo();
            case 5:
                return new PhotoBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking on the volatile PARSER builds the parser only once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Photo.class) {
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
        DEFAULT_INSTANCE = new Photo();
        MessageBase.registerDefaultInstance(Photo.class, DEFAULT_INSTANCE);
    }
}
