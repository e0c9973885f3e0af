package unnamed;

public final class ItemListBuilder2 extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private ItemListBuilder2() {
    super(ItemList5.DEFAULT_INSTANCE);
  }

  ItemListBuilder2(byte marker) {
    this();
  }
}
