/*
 * Collapses the TripMenuController's floating action button when the dialog it listens to is
 * cancelled, so the button and the menu close together.
 */
package unnamed;

import android.content.DialogInterface;

public final class ExpandableDialogCancelListener implements DialogInterface.OnCancelListener {
    public final TripMenuController controller;

    public ExpandableDialogCancelListener(TripMenuController tripMenuController) {
        super();
        this.controller = tripMenuController;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.controller.fab.setExpanded(false);
    }
}
