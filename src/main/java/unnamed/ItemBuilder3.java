package unnamed;

public final class ItemBuilder3 extends MessageBuilder<ItemMessage, ItemBuilder3> implements MessageOrBuilder {
    private ItemBuilder3() { super(ItemMessage.DEFAULT_INSTANCE); }

    ItemBuilder3(byte unused) { this(); }
}
