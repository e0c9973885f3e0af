/*
 * Suggestion listener that, when the fragment has UI callbacks, calls onSuggestionsUpdated once
 * for each result; with no callbacks, results are dropped.
 */
package unnamed;

final class FragmentStateListener
        implements SuggestionsListener {
    public final SendKitFragment fragment;

    public final void onResults(SuggestionsResult result) {
        if (fragment.uiCallbacks != null) {
            SendKitUiCallbacks callbacks = fragment.uiCallbacks;
            result.getSuggestions();
            int ordinal = result.getStatus().ordinal();
            if (ordinal != 0) {
                if (ordinal != 4) {
                    int failed = ResultCodes.FAILED;
                } else {
                    int cancelled = ResultCodes.CANCELLED;
                }
            } else {
                int loaded = ResultCodes.LOADED;
            }
            // Reached for every status, failures and cancellations included.
            callbacks.onSuggestionsUpdated();
        }
    }

    FragmentStateListener(SendKitFragment sendkitfragment) {
        fragment = sendkitfragment;
    }
}
