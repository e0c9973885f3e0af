package unnamed;

public final class ItemBuilder5 extends MessageBuilder implements MessageOrBuilder {
    private ItemBuilder5() {
        super(Item2.DEFAULT_INSTANCE);
    }

    ItemBuilder5(byte b) {
        this();
    }
}
