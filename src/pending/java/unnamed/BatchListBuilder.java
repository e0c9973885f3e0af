package unnamed;

public final class BatchListBuilder extends
    MessageBuilder
    implements
    ProtoMessage {
  private BatchListBuilder() {
    super(BatchList.DEFAULT_INSTANCE);
  }

  BatchListBuilder(byte marker) {
    this();
  }
}
