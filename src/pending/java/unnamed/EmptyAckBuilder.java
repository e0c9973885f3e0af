package unnamed;

public final class EmptyAckBuilder extends
    MessageBuilder
    implements
    ProtoMessage {
  private EmptyAckBuilder() {
    super(EmptyResponse.DEFAULT_INSTANCE);
  }

  EmptyAckBuilder(byte marker) {
    this();
  }
}
