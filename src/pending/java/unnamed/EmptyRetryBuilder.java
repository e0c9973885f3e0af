package unnamed;

public final class EmptyRetryBuilder extends
    MessageBuilder
    implements
    ProtoMessage {
  private EmptyRetryBuilder() {
    super(EmptyAck.DEFAULT_INSTANCE);
  }

  EmptyRetryBuilder(byte marker) {
    this();
  }
}
