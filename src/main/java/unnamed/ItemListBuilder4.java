package unnamed;

public final class ItemListBuilder4 extends MessageBuilder implements MessageOrBuilder {

    private ItemListBuilder4() {
        super(ItemList8.DEFAULT_INSTANCE);
    }

    public final ItemListBuilder4 addItem(StylerRule item) {
        this.copyOnWrite();
        ItemList8 message = (ItemList8) this.instance;
        if (item == null) {
            throw new NullPointerException();
        }
        if (!message.items.isModifiable()) {
            message.items = MessageBase.mutableCopy(message.items);
        }
        message.items.add(item);
        return this;
    }

    ItemListBuilder4(byte b2) {
        this();
    }
}
