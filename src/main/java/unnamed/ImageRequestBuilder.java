/*
 * Builder that fills in a TileImageRequest, starting from its default instance. Each setter calls
 * copyOnWrite before touching the instance, then sets the matching presence bit: 1 for location, 2
 * for size and 4 for density. addPhotos appends to the photo list instead of setting a bit.
 */
package unnamed;

public final class ImageRequestBuilder extends MessageBuilder implements MessageOrBuilder {

    private ImageRequestBuilder() {
        super(TileImageRequest.DEFAULT_INSTANCE);
    }

    public final ImageRequestBuilder setLocation(final ImageInfo value) {
        this.copyOnWrite();
        TileImageRequest instance = (TileImageRequest) this.instance;
        // This null check runs after copyOnWrite has already been called, so a null location
        // throws only after that call.
        if (value == null) {
            throw new NullPointerException();
        }
        instance.location_ = value;
        instance.bitField0_ |= 1;
        return this;
    }

    // Always stores 512; the argument is not used.
    public final ImageRequestBuilder setSize(final int value) {
        this.copyOnWrite();
        TileImageRequest instance = (TileImageRequest) this.instance;
        instance.bitField0_ |= 2;
        instance.size_ = 512;
        return this;
    }

    public final ImageRequestBuilder setDensity(final int value) {
        this.copyOnWrite();
        TileImageRequest instance = (TileImageRequest) this.instance;
        instance.bitField0_ |= 4;
        instance.density_ = value;
        return this;
    }

    public final ImageRequestBuilder addPhotos(final PhotoBuilder builderForValue) {
        this.copyOnWrite();
        TileImageRequest instance = (TileImageRequest) this.instance;
        // The list is replaced with a mutable copy only when the current one cannot be modified;
        // the built Photo is then appended to it.
        if (!instance.photos.isModifiable()) {
            instance.photos = MessageBase.mutableCopy(instance.photos);
        }
        instance.photos.add((Photo) builderForValue.build());
        return this;
    }

    ImageRequestBuilder(final byte b) {
        this();
    }
}
