package unnamed;

public final class EmptyBuilder3 extends MessageBuilder implements MessageOrBuilder {

  private EmptyBuilder3() {
    super(ContainerHeader.DEFAULT_INSTANCE);
  }

  EmptyBuilder3(byte b) {
    this();
  }
}
