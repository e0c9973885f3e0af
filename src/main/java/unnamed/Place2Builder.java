package unnamed;

public final class Place2Builder extends MessageBuilder implements MessageOrBuilder {

  private Place2Builder() {
    super(Place2.DEFAULT_INSTANCE);
  }

  Place2Builder(byte b) {
    this();
  }
}
