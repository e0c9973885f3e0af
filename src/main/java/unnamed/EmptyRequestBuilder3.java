package unnamed;

public final class EmptyRequestBuilder3 extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private EmptyRequestBuilder3() {
    super(EmptyMessage7.DEFAULT_INSTANCE);
  }

  EmptyRequestBuilder3(byte marker) {
    this();
  }
}
