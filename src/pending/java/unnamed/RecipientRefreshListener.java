/*
 * Ignores which recipient changed and, on every change, passes the result of one SendKitView call
 * straight into another on the same view.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

final class RecipientRefreshListener implements RecipientListener {
    public final SendKitView view;

    RecipientRefreshListener(SendKitView sendKitView) {
        this.view = sendKitView;
    }

    @Override
    public final void onRecipientChanged(SelectedRecipient recipient) {
        SendKitView sendKitView = this.view;
        sendKitView.a(sendKitView.e.a());
    }
}
