/*
 * Builds Label3 messages, starting from Label3's default instance.
 */
package unnamed;

public final class Label3Builder extends MessageBuilder
    implements MessageOrBuilder {
  private Label3Builder() {
    super(Label3.DEFAULT_INSTANCE);
  }

  Label3Builder(byte marker) {
    this();
  }
}
