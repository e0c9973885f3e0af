/*
 * Shared negative-button handler for the add-recipient dialog. It only tags that button with a
 * cancel visual element and logs it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Single stateless instance; the private constructor forces its use.
     */
    public static final DialogInterface.OnClickListener CANCEL_LISTENER = new DialogCancelListener();

    private DialogCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        View button = ((AlertDialog) dialogInterface).getButton(-2);
        SendKitVisualElement sendKitVisualElement = new SendKitVisualElement(EventType.CANCEL_DIALOG);
        // Rejects buttons that provide their own visual element, as the other tagging sites do.
        if (button instanceof VisualElementProvider) {
            throw new IllegalArgumentException(button.getClass().getName().concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        button.setTag(TagKeys.VISUAL_ELEMENT, sendKitVisualElement);
        VisualElementLogger.logElement(button, 4);
    }
}
