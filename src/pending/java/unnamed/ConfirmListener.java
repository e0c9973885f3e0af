/*
 * On a dialog click, tags the dialog's positive button as a CONFIRM_BUTTON element and logs it. It
 * then removes the suggestion from the autocomplete view and opens the add-recipient dialog filled
 * with the suggestion's target text, whose selection is forwarded back to the same view.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final AutocompleteTextView view;
    public final Suggestion suggestion;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AutocompleteTextView autocompleteTextView = this.view;
        Suggestion suggestion = this.suggestion;
        View button = ((AlertDialog) dialog).getButton(-1);
        SendKitVisualElement visualElement = new SendKitVisualElement(EventType.CONFIRM_BUTTON);
        // The check runs before tagging, so a rejected button leaves the recipient in place and
        // opens no dialog.
        if (button instanceof VisualElementProvider) {
            throw new IllegalArgumentException(button.getClass().getName()
                    .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        button.setTag(VisualElementTags.ELEMENT_KEY, visualElement);
        VisualElementLogger.logElement(button, 4);
        autocompleteTextView.removeRecipient(suggestion, true);
        RecipientDialogs.showAddRecipientDialog(suggestion.getTargetText(), false, new SelectionForwarder(autocompleteTextView), autocompleteTextView.A.h(), autocompleteTextView.getContext());
    }

    public ConfirmListener(AutocompleteTextView view, Suggestion suggestion) {
        this.view = view;
        this.suggestion = suggestion;
    }
}
