package unnamed;

public final class ProgressInfoBuilderImpl extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private ProgressInfoBuilderImpl() {
    super(Spacer.DEFAULT_INSTANCE);
  }

  ProgressInfoBuilderImpl(byte marker) {
    this();
  }
}
