/*
 * Builder started from ClientSettings.DEFAULT_INSTANCE; the byte constructor only delegates to the
 * private one.
 */
package unnamed;

public final class ClientSettingsBuilder extends MessageBuilder
    implements MessageOrBuilder {
  private ClientSettingsBuilder() {
    super(ClientSettings.DEFAULT_INSTANCE);
  }

  ClientSettingsBuilder(byte marker) {
    this();
  }
}
