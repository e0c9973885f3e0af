/*
 * A builder for MoodMessage with no setters, starting from its default instance.
 */
package unnamed;

public final class MoodMessageBuilder extends MessageBuilder implements MessageOrBuilder {

  private MoodMessageBuilder() {
    super(MoodMessage.DEFAULT_INSTANCE);
  }

  MoodMessageBuilder(byte b) {
    this();
  }
}
