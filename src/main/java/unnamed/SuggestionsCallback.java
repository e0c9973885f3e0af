package unnamed;

/** Receives the ranked suggestions an AutocompleteSession found for its latest query. */
public interface SuggestionsCallback {
  void onSuggestionsReceived(Autocompletion[] suggestions, SearchResultInfo metadata);
}
