/*
 * A builder for MoodAttribute with no setters, starting from its default instance.
 */
package unnamed;

public final class MoodAttributeBuilder extends MessageBuilder implements MessageOrBuilder {

  private MoodAttributeBuilder() {
    super(MoodAttribute.DEFAULT_INSTANCE);
  }

  MoodAttributeBuilder(byte b) {
    this();
  }
}
