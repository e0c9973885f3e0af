package unnamed;

public final class Place2Builder extends MessageBuilder implements MessageOrBuilder {

  private Place2Builder() {
    super(MoodMessage.DEFAULT_INSTANCE);
  }

  Place2Builder(byte b) {
    this();
  }
}
