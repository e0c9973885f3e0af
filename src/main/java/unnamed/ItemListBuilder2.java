package unnamed;

public final class ItemListBuilder2 extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private ItemListBuilder2() {
    super(TntCategory.DEFAULT_INSTANCE);
  }

  ItemListBuilder2(byte marker) {
    this();
  }
}
