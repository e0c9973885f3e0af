package unnamed;

public final class ProgressInfoBuilderImpl extends
    MessageBuilder
    implements
    ProtoMessage {
  private ProgressInfoBuilderImpl() {
    super(Spacer.DEFAULT_INSTANCE);
  }

  ProgressInfoBuilderImpl(byte marker) {
    this();
  }
}
