/*
 * Builder for SuggestionList. addItems appends CuratedMood items to the builder's own copy of the
 * message.
 */
package unnamed;

public final class SuggestionListBuilder extends MessageBuilder implements MessageOrBuilder {

  public final SuggestionListBuilder addItems(CuratedMood value) {
    // copyOnWrite runs first so this.instance is a copy this builder owns before items is touched.
    copyOnWrite();
    SuggestionList suggestionList = (SuggestionList) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    // A list that reports it cannot be modified, such as a shared one, is replaced by a mutable
    // copy, so the add lands on a list owned by this instance.
    if (!suggestionList.items.isModifiable()) {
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
