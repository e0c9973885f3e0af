package unnamed;

public final class EmptyMessageBuilder extends meb
    implements mfu {
  private EmptyMessageBuilder() {
    super(EmptyMessage.DEFAULT_INSTANCE);
  }

  EmptyMessageBuilder(byte marker) {
    this();
  }
}
