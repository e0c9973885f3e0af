package unnamed;

import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class MarginsListener implements MarginsCallback {
    public final SendKitMaximizingView view;

    @Override
    public final void applyMargins() {
        // Sets headerHeight as top and bottomOffset as bottom margin. The sheet's params must be MarginLayoutParams, and
        // requestLayout applies the change.
        final SendKitMaximizingView view = this.view;
        ((ViewGroup.MarginLayoutParams) view.sheetContainer.getLayoutParams()).setMargins(0, view.headerHeight, 0, view.bottomOffset);
        view.sheetContainer.requestLayout();
    }

    public MarginsListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
