package unnamed;

public final class ItemListBuilder3 extends MessageBuilder implements MessageOrBuilder {
    private ItemListBuilder3() {
        super(ItemList7.DEFAULT_INSTANCE);
    }

    ItemListBuilder3(byte b) {
        this();
    }
}
