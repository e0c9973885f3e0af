/*
 * Builder for BlobData, seeded with its default instance and created by BlobData.dynamicMethod
 * case 5.
 */
package unnamed;

public final class BlobDataBuilder extends MessageBuilder
    implements MessageOrBuilder {
    private BlobDataBuilder() {
        super(BlobData.DEFAULT_INSTANCE);
    }

    BlobDataBuilder(byte b) {
        this();
    }
}
