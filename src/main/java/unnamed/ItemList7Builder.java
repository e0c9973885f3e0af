/*
 * Builds ItemList7 messages from ItemList7's default instance and has no setters.
 */
package unnamed;

public final class ItemList7Builder extends MessageBuilder implements MessageOrBuilder {
    private ItemList7Builder() {
        super(ItemList7.DEFAULT_INSTANCE);
    }

    ItemList7Builder(byte b) {
        this();
    }
}
