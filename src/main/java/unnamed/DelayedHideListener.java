package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class DelayedHideListener implements ActionCallback {
    public final SendKitMaximizingView view;
    public final int mode;

    @Override
    public final void onAction() {
        final SendKitMaximizingView maximizingView = view;
        final int mode = this.mode;
        // Hiding is posted 100 ms later on the view's queue, carrying mode into setMaximized(false, mode).
        maximizingView.postDelayed(new HideRunnable(maximizingView, mode), 100);
    }

    public DelayedHideListener(final SendKitMaximizingView view, final int mode) {
        this.view = view;
        this.mode = mode;
    }
}
