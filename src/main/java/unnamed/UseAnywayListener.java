/*
 * On a dialog click, tags the dialog's negative button with a USE_ANYWAY_BUTTON visual element,
 * logs the button, and sets the suggestion's correction state to USE_ANYWAY.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class UseAnywayListener implements DialogInterface.OnClickListener {
    public final Suggestion suggestion;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Suggestion suggestion = this.suggestion;
        View button = ((AlertDialog) dialog).getButton(-2);
        SendKitVisualElement visualElement = new SendKitVisualElement(EventType.USE_ANYWAY_BUTTON);
        // A button that supplies its own visual element is rejected before the tag or the
        // correction state is touched.
        if (button instanceof VisualElementProvider) {
            throw new IllegalArgumentException(button.getClass().getName()
                    .concat(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement()."));
        }
        button.setTag(VisualElementTags.ELEMENT_KEY, visualElement);
        VisualElementLogger.logElement(button, 4);
        suggestion.correctionState = CorrectionStatus.USE_ANYWAY;
    }

    public UseAnywayListener(Suggestion suggestion) {
        this.suggestion = suggestion;
    }
}
