/*
 * Handles the alert dialog's negative button, which getButton(-2) returns. It tags and logs that
 * button with DIALOG_NEGATIVE_BUTTON metadata, then marks the suggestion USE_ANYWAY and commits it
 * on the SendKitView.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class NegativeDialogClickListener implements DialogInterface.OnClickListener {
    public final Suggestion contact;
    public final SendKitView view;

    public NegativeDialogClickListener(SendKitView view, Suggestion suggestion) {
        this.view = view;
        this.contact = suggestion;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SendKitView sendKitView = this.view;
        Suggestion suggestion = this.contact;
        View button = ((AlertDialog) dialog).getButton(-2);
        SendKitVisualElement visualElement = new SendKitVisualElement(EventType.DIALOG_NEGATIVE_BUTTON);
        // The provider check throws before logging, so such a button also stops the commit.
        if (button instanceof VisualElementProvider) {
            throw new IllegalArgumentException(button.getClass().getName()
                    .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        button.setTag(VisualElementTags.METADATA, visualElement);
        VisualElementLogger.logElement(button, 4);
        // Set before commitSelection, which receives this same suggestion object.
        suggestion.correctionState = CorrectionStatus.USE_ANYWAY;
        sendKitView.commitSelection(suggestion);
    }
}
