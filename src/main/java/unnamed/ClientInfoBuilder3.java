/*
 * Builder for ClientInfo3, started from ClientInfo3's shared default instance.
 */
package unnamed;

public final class ClientInfoBuilder3 extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private ClientInfoBuilder3() {
    super(ClientInfo3.DEFAULT_INSTANCE);
  }

  ClientInfoBuilder3(byte marker) {
    this();
  }
}
