package unnamed;

public final class EmptyResponseBuilder extends
    MessageBuilder
    implements
    ProtoMessage {
  private EmptyResponseBuilder() {
    super(EmptyRequest2.DEFAULT_INSTANCE);
  }

  EmptyResponseBuilder(byte marker) {
    this();
  }
}
