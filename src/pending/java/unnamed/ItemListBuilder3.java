package unnamed;

public final class ItemListBuilder3 extends meb implements mfu {
    private ItemListBuilder3() {
        super(ItemList7.DEFAULT_INSTANCE);
    }

    ItemListBuilder3(byte b) {
        this();
    }
}
