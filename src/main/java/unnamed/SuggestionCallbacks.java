package unnamed;

/** Receives a suggestion whose selection the user toggled. */
public interface SuggestionCallbacks {
  void toggleSuggestion(Suggestion suggestion);
}
