/*
 * Builds Item2 messages from Item2's default instance and adds no setters.
 */
package unnamed;

public final class Item2Builder extends MessageBuilder implements MessageOrBuilder {
    private Item2Builder() {
        super(Item2.DEFAULT_INSTANCE);
    }

    Item2Builder(byte b) {
        this();
    }
}
