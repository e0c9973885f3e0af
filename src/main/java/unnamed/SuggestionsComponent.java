/*
 * Suggestion request handler with setup, result listener, request and reset hooks;
 * SuggestionsManager implements it.
 */
package unnamed;

import android.content.Context;

public interface SuggestionsComponent extends SuggestionRequestHandler {
    void initialize(Context context);

    void setListener(SuggestionsListener suggestionsListener);

    void setRequest(Envelope envelope);

    void reset();
}
