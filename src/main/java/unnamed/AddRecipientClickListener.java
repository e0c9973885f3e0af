/*
 * Handles the confirm button of the add-recipient dialog. It tags and logs that button as a visual
 * element, then turns the typed text into a Suggestion using the context and default domain. The
 * Suggestion goes to the callback, unless ContactTypes.typeOf returns 0, in which case the dialog
 * is reopened.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

final class AddRecipientClickListener implements DialogInterface.OnClickListener {
    public final RecipientSelectionListener callback;
    public final Context context;
    /**
     * Passed to SuggestionFactory when the typed text is parsed, and forwarded again if the dialog
     * is reopened.
     */
    public final String defaultDomain;
    public final HintEditText input;

    AddRecipientClickListener(HintEditText hintEditText, Context context2, String str, RecipientSelectionListener recipientSelectionListener) {
        this.input = hintEditText;
        this.context = context2;
        this.defaultDomain = str;
        this.callback = recipientSelectionListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        View button = ((AlertDialog) dialogInterface).getButton(-1);
        SendKitVisualElement sendKitVisualElement = new SendKitVisualElement(EventType.CONFIRM_ADD_RECIPIENT);
        // A view that supplies its own visual element must not also get a tag, so such a button is
        // rejected with its class name in the message.
        if (button instanceof VisualElementProvider) {
            throw new IllegalArgumentException(button.getClass().getName().concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        button.setTag(TagKeys.VISUAL_ELEMENT, sendKitVisualElement);
        VisualElementLogger.logElement(button, 4);
        String obj = this.input.getText().toString();
        Suggestion fromTypedText = SuggestionFactory.fromTypedText(obj, this.context, this.defaultDomain);
        // A type of 0 reopens the dialog with the same text and the error flag set, and returns
        // without calling the callback.
        if (ContactTypes.typeOf(fromTypedText.contactTarget) == 0) {
            RecipientDialogs.showAddRecipientDialog(obj, true, this.callback, this.defaultDomain, this.context);
            return;
        }
        // Text that passes is marked as manually corrected before the callback receives it.
        fromTypedText.correctionState = CorrectionStatus.MANUALLY_CORRECTED;
        this.callback.onRecipientSelected(fromTypedText);
    }
}
