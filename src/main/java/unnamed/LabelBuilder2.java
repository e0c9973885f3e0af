package unnamed;

public final class LabelBuilder2 extends MessageBuilder
    implements MessageOrBuilder {
  private LabelBuilder2() {
    super(Label3.DEFAULT_INSTANCE);
  }

  LabelBuilder2(byte marker) {
    this();
  }
}
