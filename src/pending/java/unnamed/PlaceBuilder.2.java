package unnamed;

public final class PlaceBuilder extends MessageBuilder implements MessageOrBuilder {

  private PlaceBuilder() {
    super(Place2.DEFAULT_INSTANCE);
  }

  PlaceBuilder(byte b) {
    this();
  }
}
