/*
 * Abstract builder for Autocompletion; AutocompletionFactory sets the type and suggestion set,
 * reads the set back, then builds.
 */
package unnamed;

/** Autocompletion builder. */
public abstract class AutocompletionBuilder {

  AutocompletionBuilder() {}

  public abstract AutocompletionBuilder setSuggestionSet(SuggestionSet suggestionSet);

  protected abstract AutocompletionBuilder setType(ObjectType type);

  protected abstract SuggestionSet getSuggestionSet();

  protected abstract Autocompletion build();
}
