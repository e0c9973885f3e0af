package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class ClickToExpandListener implements View.OnClickListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onClick(final View view) {
        final SendKitMaximizingView view2 = this.view;
        // While k.U is set, the progress overlay is shown and d() is deferred.
        // OverlayDismissListener later hides the overlay, clears J and runs d().
        if (view2.k.U) {
            if (view2.findViewById(SendKitIds.progressOverlay) != null) {
                view2.findViewById(SendKitIds.progressOverlay).setVisibility(View.VISIBLE);
            }
            view2.k.J = new OverlayDismissListener(view2);
            return;
        }
        view2.d();
    }

    public ClickToExpandListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
