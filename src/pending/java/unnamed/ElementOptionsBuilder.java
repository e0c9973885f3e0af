package unnamed;

public final class ElementOptionsBuilder extends meb implements mfu {
  private ElementOptionsBuilder() {
    super(ElementOptions.DEFAULT_INSTANCE);
  }

  ElementOptionsBuilder(byte unused) {
    this();
  }
}
