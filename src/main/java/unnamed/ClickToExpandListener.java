package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class ClickToExpandListener implements View.OnClickListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onClick(final View view) {
        final SendKitMaximizingView view2 = this.view;
        // While sendKitView.sendPending is set, the progress overlay is shown and submitState() is deferred.
        // OverlayDismissListener later hides the overlay, clears scrollListener and runs submitState().
        if (view2.sendKitView.sendPending) {
            if (view2.findViewById(SendKitIds.progressOverlay) != null) {
                view2.findViewById(SendKitIds.progressOverlay).setVisibility(View.VISIBLE);
            }
            view2.sendKitView.scrollListener = new OverlayDismissListener(view2);
            return;
        }
        view2.submitState();
    }

    public ClickToExpandListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
