package unnamed;

public final class ItemInfoBuilder extends
    MessageBuilder
    implements
    ProtoMessage {
  private ItemInfoBuilder() {
    super(SearchItem.DEFAULT_INSTANCE);
  }

  ItemInfoBuilder(byte marker) {
    this();
  }
}
