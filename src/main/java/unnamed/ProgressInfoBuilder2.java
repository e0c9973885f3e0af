package unnamed;

public final class ProgressInfoBuilder2 extends
    MessageBuilder
    implements
   MessageOrBuilder {
  private ProgressInfoBuilder2() {
    super(ProgressInfo2.DEFAULT_INSTANCE);
  }

  ProgressInfoBuilder2(byte marker) {
    this();
  }
}
