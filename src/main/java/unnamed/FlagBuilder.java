/*
 * Builder for Flag, started from Flag.DEFAULT_INSTANCE; the byte constructor is the one Flag
 * calls.
 */
package unnamed;

@SuppressWarnings("all")
public final class FlagBuilder extends MessageBuilder
    implements MessageOrBuilder {

  private FlagBuilder() {
    super(Flag.DEFAULT_INSTANCE);
  }

  FlagBuilder(byte unused) {
    this();
  }

}
