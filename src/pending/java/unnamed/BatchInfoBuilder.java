package unnamed;

public final class BatchInfoBuilder extends
    MessageBuilder
    implements
    ProtoMessage {
  private BatchInfoBuilder() {
    super(BatchInfo.DEFAULT_INSTANCE);
  }

  BatchInfoBuilder(byte marker) {
    this();
  }
}
