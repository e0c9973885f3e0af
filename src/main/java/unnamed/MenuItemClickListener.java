/*
 * Launches a menu item's prepared Intent for a result, then dismisses the menu dialog.
 */
package unnamed;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final TripMenuController controller;
    public final TripMenuItem item;

    public MenuItemClickListener(TripMenuController tripMenuController, TripMenuItem item) {
        super();
        this.controller = tripMenuController;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Every menu item uses request code 1, so the activity's onActivityResult can't tell items
        // apart by code; the dialog is cancelled only after the launch.
        this.controller.activity.startActivityForResult(this.item.intent, 1);
        this.controller.dialog.cancel();
    }
}
