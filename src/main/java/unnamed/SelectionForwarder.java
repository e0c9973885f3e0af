/*
 * Adapts RecipientSelectionListener to an autocomplete text view by adding each selected
 * suggestion to it, with true as addRecipient's flag.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

final class SelectionForwarder implements RecipientSelectionListener {
    public final AutocompleteTextView autocompleteView;

    @Override
    public final void onRecipientSelected(Suggestion suggestion) {
        autocompleteView.addRecipient(suggestion, true);
    }

    SelectionForwarder(AutocompleteTextView autocompleteTextView) {
        autocompleteView = autocompleteTextView;
    }
}
