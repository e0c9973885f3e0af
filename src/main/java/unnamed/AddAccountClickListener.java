/*
 * Starts the system add-account flow for the com.google account type when clicked, launching it
 * from the host activity and ignoring its result.
 */
package unnamed;

import android.accounts.AccountManager;
import android.view.View;

final class AddAccountClickListener implements View.OnClickListener {
    public final AccountSwitcherController controller;

    @Override
    public final void onClick(View v) {
        AccountManager.get(controller.host)
                .addAccount("com.google", null, null, null, controller.host, NoOpAccountCallback.INSTANCE, null);
    }

    AddAccountClickListener(AccountSwitcherController controller) {
        this.controller = controller;
    }
}
