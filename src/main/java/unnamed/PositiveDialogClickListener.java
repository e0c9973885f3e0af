/*
 * Handles the alert dialog's positive button, which getButton(-1) returns. It tags and logs that
 * button with DIALOG_POSITIVE_BUTTON metadata, then opens a further add-recipient dialog instead
 * of committing directly.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class PositiveDialogClickListener implements DialogInterface.OnClickListener {
    public final Suggestion contact;
    public final SendKitView view;

    public PositiveDialogClickListener(SendKitView sendKitView, Suggestion suggestion) {
        this.view = sendKitView;
        this.contact = suggestion;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SendKitView sendKitView = this.view;
        Suggestion suggestion = this.contact;
        View button = ((AlertDialog) dialogInterface).getButton(-1);
        SendKitVisualElement visualElement = new SendKitVisualElement(EventType.DIALOG_POSITIVE_BUTTON);
        // A button implementing VisualElementProvider throws before anything is logged or shown.
        if (button instanceof VisualElementProvider) {
            throw new IllegalArgumentException(button.getClass().getName()
                    .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        button.setTag(VisualElementTags.METADATA, visualElement);
        VisualElementLogger.logElement(button, 4);
        // commitSelection runs only inside the lambda, with whatever selection the new dialog
        // passes to it. This click does not commit the original suggestion itself, and the dialog
        // starts from its target text.
        RecipientDialogs.showAddRecipientDialog(suggestion.getTargetText(), false, 
                selection -> sendKitView.commitSelection(selection),
                sendKitView.options.getDescription(),
                sendKitView.getContext());
    }
}
