/*
 * Builder for ImageOptions with no setters of its own, started from the default instance.
 */
package unnamed;

public final class ImageOptionsBuilder extends MessageBuilder implements MessageOrBuilder {
    private ImageOptionsBuilder() {
        super(ImageOptions.DEFAULT_INSTANCE);
    }

    ImageOptionsBuilder(byte unused) {
        this();
    }
}
