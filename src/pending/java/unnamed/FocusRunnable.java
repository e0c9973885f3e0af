/*
 * Hands the suggestion and its info to FutureResultDelivery, then passes the suggestion with false
 * to the view's z field when that field is set, and finally requests focus for the view.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

public final class FocusRunnable implements Runnable {
    public final AutocompleteTextView view;
    public final Suggestion suggestion;
    public final SuggestionInfo info;

    @Override
    public final void run() {
        AutocompleteTextView autocompleteTextView = this.view;
        Suggestion suggestion = this.suggestion;
        FutureResultDelivery.deliverFutureResult(suggestion, info);
        if (autocompleteTextView.z != null) {
            autocompleteTextView.z.a(suggestion, false);
        }
        autocompleteTextView.requestFocus();
    }

    public FocusRunnable(AutocompleteTextView view, Suggestion suggestion, SuggestionInfo info) {
        this.view = view;
        this.suggestion = suggestion;
        this.info = info;
    }
}
