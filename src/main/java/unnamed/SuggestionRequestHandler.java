package unnamed;

/**
 * A component kept in the ComponentRegistry that is offered each suggestion request and released
 * when the registry is done with it.
 */
public interface SuggestionRequestHandler {
    /** Returns whether this component handled the request. */
    boolean handleRequest(SuggestionRequest suggestionRequest);

    void release();
}
