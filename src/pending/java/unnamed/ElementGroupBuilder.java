package unnamed;

public final class ElementGroupBuilder extends med implements mfu {
  private ElementGroupBuilder() {
    super(ElementGroup.DEFAULT_INSTANCE);
  }

  ElementGroupBuilder(byte unused) {
    this();
  }
}
