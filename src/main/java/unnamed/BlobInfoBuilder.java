/*
 * Builder for BlobInfo, seeded with its default instance and created by BlobInfo.dynamicMethod
 * case 5.
 */
package unnamed;

public final class BlobInfoBuilder extends MessageBuilder
    implements MessageOrBuilder {
    private BlobInfoBuilder() {
        super(BlobInfo.DEFAULT_INSTANCE);
    }

    BlobInfoBuilder(byte b) {
        this();
    }
}
