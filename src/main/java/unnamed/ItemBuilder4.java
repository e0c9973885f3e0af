package unnamed;

public final class ItemBuilder4 extends MessageBuilder implements MessageOrBuilder {
    private ItemBuilder4() {
        super(Info.DEFAULT_INSTANCE);
    }

    ItemBuilder4(byte unused) {
        this();
    }
}
