package unnamed;

/** A request handed to the suggestion components; ListSuggestionRequest is the listed-items kind. */
public interface SuggestionRequest {
}
