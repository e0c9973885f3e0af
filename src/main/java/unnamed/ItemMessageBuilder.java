/*
 * Builds ItemMessage messages from ItemMessage's default instance, with no setters of its own.
 */
package unnamed;

public final class ItemMessageBuilder extends MessageBuilder<ItemMessage, ItemMessageBuilder> implements MessageOrBuilder {
    private ItemMessageBuilder() { super(ItemMessage.DEFAULT_INSTANCE); }

    ItemMessageBuilder(byte unused) { this(); }
}
