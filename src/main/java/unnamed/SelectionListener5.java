/*
 * Forwards a selected suggestion to the autocomplete view, which adds it as a recipient with the
 * flag set to true.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

public final class SelectionListener5 implements RecipientSelectionListener {
    public final AutocompleteTextView view;

    @Override
    public final void onRecipientSelected(Suggestion suggestion) {
        view.addRecipient(suggestion, true);
    }

    public SelectionListener5(AutocompleteTextView view) {
        this.view = view;
    }
}
