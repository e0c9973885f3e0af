package unnamed;

public final class StatusInfoBuilder extends
    MessageBuilder
    implements
    ProtoMessage {
  private StatusInfoBuilder() {
    super(StatusInfo.DEFAULT_INSTANCE);
  }

  StatusInfoBuilder(byte marker) {
    this();
  }
}
