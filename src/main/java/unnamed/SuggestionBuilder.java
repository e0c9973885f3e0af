package unnamed;

public final class SuggestionBuilder extends MessageBuilder implements MessageOrBuilder {

  private SuggestionBuilder() {
    super(Suggestion2.DEFAULT_INSTANCE);
  }

  SuggestionBuilder(byte b) {
    this();
  }
}
