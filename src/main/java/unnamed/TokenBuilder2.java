package unnamed;

@SuppressWarnings("all")
public final class TokenBuilder2 extends MessageBuilder
    implements MessageOrBuilder {

  private TokenBuilder2() {
    super(RenderOptions3.DEFAULT_INSTANCE);
  }

  TokenBuilder2(byte unused) {
    this();
  }

}
