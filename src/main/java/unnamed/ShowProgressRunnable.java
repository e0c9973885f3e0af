/*
 * Shows the progress view only if sendPending is still true when this runs. A result handled first
 * clears the flag and suppresses the spinner.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class ShowProgressRunnable implements Runnable {
    public final SendKitView view;

    public ShowProgressRunnable(SendKitView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        if (sendKitView.sendPending) {
            sendKitView.findViewById(ResourceIds.progressView).setVisibility(0);
        }
    }
}
