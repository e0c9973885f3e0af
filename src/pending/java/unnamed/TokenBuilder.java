package unnamed;

public final class TokenBuilder extends meb
    implements mfu {
  private TokenBuilder() {
    super(Token.DEFAULT_INSTANCE);
  }

  TokenBuilder(byte marker) {
    this();
  }
}
