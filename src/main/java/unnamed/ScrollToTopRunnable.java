/*
 * Jumps the contact list to its first item, then starts a smooth scroll to position 0. Nothing
 * happens while contactList is null.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class ScrollToTopRunnable implements Runnable {
    public final SendKitView view;

    public ScrollToTopRunnable(SendKitView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        if (sendKitView.contactList != null) {
            sendKitView.contactList.setSelectionFromTop(0, 0);
            sendKitView.contactList.smoothScrollToPosition(0);
        }
    }
}
