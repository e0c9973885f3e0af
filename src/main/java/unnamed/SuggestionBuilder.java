/*
 * Builder seeded with CuratedMood's shared default instance.
 */
package unnamed;

public final class SuggestionBuilder extends MessageBuilder implements MessageOrBuilder {

  private SuggestionBuilder() {
    super(CuratedMood.DEFAULT_INSTANCE);
  }

  /**
   * The byte is ignored; this constructor only gives package code a way past the private one.
   */
  SuggestionBuilder(byte b) {
    this();
  }
}
