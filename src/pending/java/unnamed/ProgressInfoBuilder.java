package unnamed;

public final class ProgressInfoBuilder extends meb
    implements mfu {
  private ProgressInfoBuilder() {
    super(ProgressInfo.DEFAULT_INSTANCE);
  }

  ProgressInfoBuilder(byte marker) {
    this();
  }
}
