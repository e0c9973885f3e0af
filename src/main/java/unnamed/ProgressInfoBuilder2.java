package unnamed;

public final class ProgressInfoBuilder2 extends
    MessageBuilder
    implements
   MessageOrBuilder {
  private ProgressInfoBuilder2() {
    super(PlaceVisit.DEFAULT_INSTANCE);
  }

  ProgressInfoBuilder2(byte marker) {
    this();
  }
}
