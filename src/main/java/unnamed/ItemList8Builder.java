/*
 * Builds ItemList8 messages; addItem is the only way here to append a StylerRule to items.
 */
package unnamed;

public final class ItemList8Builder extends MessageBuilder implements MessageOrBuilder {

    private ItemList8Builder() {
        super(ItemList8.DEFAULT_INSTANCE);
    }

    public final ItemList8Builder addItem(StylerRule item) {
        this.copyOnWrite();
        ItemList8 message = (ItemList8) this.instance;
        // Null is rejected with NullPointerException, after copyOnWrite has already run.
        if (item == null) {
            throw new NullPointerException();
        }
        // An unmodifiable list, such as the shared empty one, is swapped for a mutable copy before
        // the add.
        if (!message.items.isModifiable()) {
            message.items = MessageBase.mutableCopy(message.items);
        }
        message.items.add(item);
        return this;
    }

    ItemList8Builder(byte b2) {
        this();
    }
}
