package unnamed;

public final class ClientConfigBuilder extends
    MessageBuilder
    implements
    ProtoMessage {
  private ClientConfigBuilder() {
    super(ClientConfig.DEFAULT_INSTANCE);
  }

  ClientConfigBuilder(byte marker) {
    this();
  }
}
