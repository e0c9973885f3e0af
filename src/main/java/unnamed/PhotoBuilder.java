/*
 * Builder for Photo messages, reached through Photo.newBuilder. Each setter calls copyOnWrite
 * first, then records presence (bit 1 for width, bit 2 for height) and stores the value.
 */
package unnamed;

public final class PhotoBuilder extends MessageBuilder
    implements MessageOrBuilder {
    private PhotoBuilder() {
        super(Photo.DEFAULT_INSTANCE);
    }

    public final PhotoBuilder setWidth(final int value) {
        this.copyOnWrite();
        Photo instance = (Photo) this.instance;
        instance.bitField0_ |= 1;
        instance.width_ = value;
        return this;
    }

    public final PhotoBuilder setHeight(final int value) {
        this.copyOnWrite();
        Photo instance = (Photo) this.instance;
        instance.bitField0_ |= 2;
        instance.height_ = value;
        return this;
    }

    PhotoBuilder(final byte b) {
        this();
    }
}
