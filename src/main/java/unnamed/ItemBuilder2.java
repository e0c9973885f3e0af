/*
 * Builder for Item, seeded from Item's default instance.
 */
package unnamed;

public final class ItemBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private ItemBuilder2() {
        super(Item.DEFAULT_INSTANCE);
    }

    ItemBuilder2(byte b) {
        this();
    }
}
