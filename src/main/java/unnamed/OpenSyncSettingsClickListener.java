/*
 * Opens the system sync settings screen from the controller's host activity on click, passing a
 * one-element string array under the settings extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class OpenSyncSettingsClickListener implements View.OnClickListener {
    public final AccountSwitcherController controller;

    @Override
    public final void onClick(View v) {
        Intent i = new Intent("android.settings.SYNC_SETTINGS");
        i.putExtra("settings", new String[]{"google"});
        controller.host.startActivity(i);
    }

    OpenSyncSettingsClickListener(AccountSwitcherController controller) {
        this.controller = controller;
    }
}
