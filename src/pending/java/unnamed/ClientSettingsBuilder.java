package unnamed;

public final class ClientSettingsBuilder extends meb
    implements mfu {
  private ClientSettingsBuilder() {
    super(ClientSettings.DEFAULT_INSTANCE);
  }

  ClientSettingsBuilder(byte marker) {
    this();
  }
}
