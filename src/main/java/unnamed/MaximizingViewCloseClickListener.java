/*
 * Forwards a click to the SendKitMaximizingView given at construction: if that view's
 * maximizeCallback is set, its isOpen method is called. The clicked view passed to onClick is not
 * used.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class MaximizingViewCloseClickListener implements View.OnClickListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onClick(final View view) {
        final SendKitMaximizingView view2 = this.view;
        // The click does nothing when A is null.
        if (view2.maximizeCallback != null) {
            view2.maximizeCallback.isOpen();
        }
    }

    MaximizingViewCloseClickListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
