package unnamed;

import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class MarginsListener implements MarginsCallback {
    public final SendKitMaximizingView view;

    @Override
    public final void applyMargins() {
        // Sets d as top and e as bottom margin. q's params must be MarginLayoutParams, and
        // requestLayout applies the change.
        final SendKitMaximizingView view = this.view;
        ((ViewGroup.MarginLayoutParams) view.q.getLayoutParams()).setMargins(0, view.d, 0, view.e);
        view.q.requestLayout();
    }

    public MarginsListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
