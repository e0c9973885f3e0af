/*
 * Builder for ItemDetails, seeded from its default instance; the byte constructor forwards.
 */
package unnamed;

public final class ItemDetailsBuilder extends MessageBuilder implements MessageOrBuilder {
    private ItemDetailsBuilder() {
        super(ItemDetails.DEFAULT_INSTANCE);
    }

    ItemDetailsBuilder(byte b) {
        this();
    }
}
