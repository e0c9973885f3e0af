package unnamed;

@SuppressWarnings("all")
public final class FlagBuilder extends MessageBuilder
    implements ValueUtilsMessage {

  private FlagBuilder() {
    super(Flag.DEFAULT_INSTANCE);
  }

  FlagBuilder(byte unused) {
    this();
  }

}
