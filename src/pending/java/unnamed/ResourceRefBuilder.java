package unnamed;

public final class ResourceRefBuilder extends meb
    implements mfu {
  private ResourceRefBuilder() {
    super(ResourceRef.DEFAULT_INSTANCE);
  }

  ResourceRefBuilder(byte marker) {
    this();
  }
}
