/*
 * Builder for Thumbnail, seeded with its default instance and created by Thumbnail.dynamicMethod
 * case 5.
 */
package unnamed;

public final class ThumbnailBuilder extends MessageBuilder
    implements MessageOrBuilder {

    private ThumbnailBuilder() {
        super(Thumbnail.DEFAULT_INSTANCE);
    }
    ThumbnailBuilder(byte b){
        this();
    }
}
