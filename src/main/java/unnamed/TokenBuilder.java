/*
 * Builder seeded with Token.DEFAULT_INSTANCE; dynamicMethod creates it through the byte
 * constructor.
 */
package unnamed;

public final class TokenBuilder extends MessageBuilder
    implements MessageOrBuilder {
  private TokenBuilder() {
    super(Token.DEFAULT_INSTANCE);
  }

  TokenBuilder(byte marker) {
    this();
  }
}
