package unnamed;

public final class NamedValueBuilder2 extends MessageBuilder implements MessageOrBuilder {

  private NamedValueBuilder2() {
    super(NamedValue2.DEFAULT_INSTANCE);
  }

  NamedValueBuilder2(byte b) {
    this();
  }
}
