package unnamed;

/** Receives a suggestion the user picked. */
public interface SuggestionActions {
  void selectSuggestion(Suggestion suggestion);
}
