package unnamed;

/** Builder for changes to a {@link SuggestionSet}, as SuggestionSet.toBuilder returns it. */
public abstract class SuggestionSetBuilder {
  SuggestionSetBuilder() {}
}
