/*
 * Builder seeded with ItemResult's default instance; the byte constructor ignores its argument.
 */
package unnamed;

public final class ItemResultBuilder extends MessageBuilder implements MessageOrBuilder {
    private ItemResultBuilder() {
        super(ItemResult.DEFAULT_INSTANCE);
    }

    ItemResultBuilder(byte marker) {
        this();
    }
}
