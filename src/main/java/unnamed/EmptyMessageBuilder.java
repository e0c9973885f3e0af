/*
 * Builder seeded with EmptyMessage.DEFAULT_INSTANCE; the byte constructor ignores its argument.
 */
package unnamed;

public final class EmptyMessageBuilder extends MessageBuilder
    implements MessageOrBuilder {
  private EmptyMessageBuilder() {
    super(EmptyMessage.DEFAULT_INSTANCE);
  }

  EmptyMessageBuilder(byte marker) {
    this();
  }
}
