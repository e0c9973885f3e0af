/*
 * Task that maximizes the view with setMaximized(true, 0) when run, so expanding can be posted and
 * done later.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class ExpandRunnable implements Runnable {
    public final SendKitMaximizingView view;

    @Override
    public final void run() {
        view.setMaximized(true, 0);
    }

    ExpandRunnable(final SendKitMaximizingView view) {
        this.view = view;
    }
}
