/*
 * When the dialog is cancelled, removes the suggestion this listener was built with from the
 * autocomplete view, passing true as the flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

public final class SuggestionCancelListener implements DialogInterface.OnCancelListener {
    public final AutocompleteTextView view;
    public final Suggestion suggestion;

    @Override
    public final void onCancel(DialogInterface dialog) {
        view.removeRecipient(suggestion, true);
    }

    public SuggestionCancelListener(AutocompleteTextView view, Suggestion suggestion) {
        this.view = view;
        this.suggestion = suggestion;
    }
}
