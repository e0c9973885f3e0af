package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

/**
 * Completes a click deferred by ClickToExpandListener. Clearing sendKitView.scrollListener makes it fire once, and submitState()
 * runs last.
 */
final class OverlayDismissListener implements Updatable {
    public final SendKitMaximizingView view;

    @Override
    public final void onUpdate() {
        final SendKitMaximizingView view = this.view;
        if (view.findViewById(SendKitIds.progressOverlay) != null) {
            view.findViewById(SendKitIds.progressOverlay).setVisibility(View.GONE);
        }
        view.sendKitView.scrollListener = null;
        view.submitState();
    }

    OverlayDismissListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
