/*
 * Callback that receives the Results SuggestionsManager builds for handled requests.
 */
package unnamed;

public interface SuggestionsListener {
    void onResults(Results results);
}
