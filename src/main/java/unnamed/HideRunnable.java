package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class HideRunnable implements Runnable {
    public final SendKitMaximizingView view;
    public final int mode;

    @Override
    public final void run() {
        // Calls setMaximized(false, mode) with the mode captured when this was posted.
        view.setMaximized(false, mode);
    }

    HideRunnable(final SendKitMaximizingView view, final int mode) {
        this.view = view;
        this.mode = mode;
    }
}
