/*
 * Waits for a layout pass in which isKeyboardShown() is false, then unregisters itself and runs
 * callback.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class GlobalLayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {
    public ActionCallback callback;
    public final SendKitMaximizingView view;

    public GlobalLayoutWaiter(SendKitMaximizingView sendKitMaximizingView, ActionCallback actionCallback) {
        this.view = sendKitMaximizingView;
        this.callback = actionCallback;
    }

    @Override
    public final void onGlobalLayout() {
        // While isKeyboardShown() is true the listener stays registered and checks again on the next layout
        // pass.
        if (this.view.isKeyboardShown()) {
            return;
        }
        // The older method name is used below API 21, where removeOnGlobalLayoutListener does not
        // exist. Removal precedes onAction, so the callback runs at most once.
        if (Build.VERSION.SDK_INT < 21) {
            this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        this.callback.onAction();
    }
}
