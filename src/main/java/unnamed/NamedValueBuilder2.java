package unnamed;

public final class NamedValueBuilder2 extends MessageBuilder implements MessageOrBuilder {

  private NamedValueBuilder2() {
    super(MoodAttribute.DEFAULT_INSTANCE);
  }

  NamedValueBuilder2(byte b) {
    this();
  }
}
