/*
 * Builder for ClientConfig, started from ClientConfig's shared default instance.
 */
package unnamed;

public final class ClientConfigBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private ClientConfigBuilder() {
    super(ClientConfig.DEFAULT_INSTANCE);
  }

  ClientConfigBuilder(byte marker) {
    this();
  }
}
