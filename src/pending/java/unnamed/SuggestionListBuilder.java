package unnamed;

public final class SuggestionListBuilder extends MessageBuilder implements MessageOrBuilder {

  public final SuggestionListBuilder addItems(Suggestion2 value) {
    ensureMutable();
    SuggestionList suggestionList = (SuggestionList) this.message;
    if (value == null) {
      throw new NullPointerException();
    }
    if (!suggestionList.items.isMutable()) {
      suggestionList.items = MessageBase.mutableCopy(suggestionList.items);
    }
    suggestionList.items.add(value);
    return this;
  }

  private SuggestionListBuilder() {
    super(SuggestionList.DEFAULT_INSTANCE);
  }

  SuggestionListBuilder(byte b) {
    this();
  }
}
