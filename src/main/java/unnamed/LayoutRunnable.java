package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class LayoutRunnable implements Runnable {
    public final SendKitMaximizingView view;

    @Override
    public final void run() {
        final SendKitMaximizingView view = this.view;
        // sendKitView may still be null when this runs; then nothing happens.
        if (view.sendKitView != null) {
            view.sendKitView.requestLayout();
        }
    }

    public LayoutRunnable(final SendKitMaximizingView view) {
        this.view = view;
    }
}
