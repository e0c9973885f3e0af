/*
 * Builder for ImageInfo that appends formats by their numbers.
 */
package unnamed;

public final class ImageInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private ImageInfoBuilder() {
        super(ImageInfo.DEFAULT_INSTANCE);
    }

    public final ImageInfoBuilder addFormats(TileImageFormat value) {
        this.copyOnWrite();
        ImageInfo info = (ImageInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        if (!info.formats.isModifiable()) {
            info.formats = MessageBase.mutableCopy(info.formats);
        }
        // Stores the constant's number field, which getFormats later passes to
        // TileImageFormat.forNumber through the converter.
        info.formats.addInt(value.number);
        return this;
    }

    ImageInfoBuilder(byte unused) {
        this();
    }
}
