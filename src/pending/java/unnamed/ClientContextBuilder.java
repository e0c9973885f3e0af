package unnamed;

public final class ClientContextBuilder extends meb
    implements mfu {
  private ClientContextBuilder() {
    super(ClientContext.DEFAULT_INSTANCE);
  }

  ClientContextBuilder(byte marker) {
    this();
  }
}
