/*
 * Cancels the TripMenuController's dialog on click; controller.dialog must be set before any
 * click, or this throws NullPointerException.
 */
package unnamed;

import android.view.View;

public final class MenuCancelListener implements View.OnClickListener {
    public final TripMenuController controller;

    public MenuCancelListener(TripMenuController tripMenuController) {
        super();
        this.controller = tripMenuController;
    }

    @Override
    public final void onClick(View v) {
        this.controller.dialog.cancel();
    }
}
