/*
 * Builds the recipient dialogs. createRecipientDialog returns a builder that is not shown, whose
 * message names the suggestion's target text. showAddRecipientDialog builds, shows and logs an
 * edit dialog prefilled with text. Its confirm button goes to AddRecipientClickListener, which may
 * call this method again with the error flag set. Its cancel button goes to the shared
 * DialogCancelListener.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.app.AlertDialog;
import android.content.Context;

public final class RecipientDialogs {
    private RecipientDialogs() {
    }

    /**
     * Only title and message are set here; the caller adds buttons and shows the dialog.
     */
    public static AlertDialog.Builder createRecipientDialog(Suggestion suggestion, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringIds.INVALID_RECIPIENT_TITLE);
        builder.setMessage(context.getString(StringIds.INVALID_RECIPIENT_MESSAGE, new Object[]{suggestion.getTargetText()}));
        return builder;
    }

    /**
     * z marks a retry: it sets an error on the input layout and logs the dialog as the with-note
     * variant. str2 is the default domain forwarded to the confirm listener.
     */
    public static void showAddRecipientDialog(String str, boolean z, RecipientSelectionListener recipientSelectionListener, String str2, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringIds.ADD_RECIPIENT_TITLE);
        builder.setMessage(context.getString(StringIds.ADD_RECIPIENT_MESSAGE));
        TextInputLayout inputLayout = new TextInputLayout(context);
        HintEditText hintEditText = new HintEditText(context);
        hintEditText.setId(ViewIds.HINT_INPUT);
        hintEditText.setText(str);
        inputLayout.addView(hintEditText);
        inputLayout.setPadding(context.getResources().getDimensionPixelOffset(DimenIds.DIALOG_PADDING_HORIZONTAL), 0, context.getResources().getDimensionPixelOffset(DimenIds.DIALOG_PADDING_HORIZONTAL), context.getResources().getDimensionPixelOffset(DimenIds.DIALOG_PADDING_BOTTOM));
        inputLayout.setErrorEnabled(true);
        if (z) {
            // A single space turns on the error state without showing any readable error text.
            inputLayout.setError(" ");
        }
        builder.setView(inputLayout);
        builder.setNegativeButton(17039360, DialogCancelListener.CANCEL_LISTENER);
        // The edit text itself is handed to the confirm listener, which reads its current text
        // when clicked.
        builder.setPositiveButton(17039370, new AddRecipientClickListener(hintEditText, context, str2, recipientSelectionListener));
        AlertDialog create = builder.create();
        create.getWindow().setSoftInputMode(4);
        create.show();
        // Tagging follows show. Both branches run the same VisualElementProvider check and differ
        // only in the event type.
        if (z) {
            SendKitVisualElement sendKitVisualElement = new SendKitVisualElement(EventType.ADD_RECIPIENT_DIALOG_WITH_NOTE);
            if ((Object) inputLayout instanceof VisualElementProvider) {
                throw new IllegalArgumentException(inputLayout.getClass().getName().concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
            }
            inputLayout.setTag(TagKeys.VISUAL_ELEMENT, sendKitVisualElement);
            VisualElementLogger.logElement(inputLayout, -1);
            return;
        }
        SendKitVisualElement sendKitVisualElement2 = new SendKitVisualElement(EventType.ADD_RECIPIENT_DIALOG);
        if ((Object) inputLayout instanceof VisualElementProvider) {
            throw new IllegalArgumentException(inputLayout.getClass().getName().concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        inputLayout.setTag(TagKeys.VISUAL_ELEMENT, sendKitVisualElement2);
        VisualElementLogger.logElement(inputLayout, -1);
    }
}
