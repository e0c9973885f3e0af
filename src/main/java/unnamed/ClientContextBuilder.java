/*
 * Builder seeded with the ClientContext default instance; the byte constructor ignores its
 * argument.
 */
package unnamed;

public final class ClientContextBuilder extends MessageBuilder
    implements MessageOrBuilder {
  private ClientContextBuilder() {
    super(ClientContext.DEFAULT_INSTANCE);
  }

  ClientContextBuilder(byte marker) {
    this();
  }
}
