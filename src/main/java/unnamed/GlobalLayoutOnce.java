/*
 * Runs an action on the next global layout of the anchor's view tree. It then unregisters itself
 * so later layouts do not run it again.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutOnce implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Runnable action;
    public final View anchorView;

    public GlobalLayoutOnce(Runnable runnable, View view) {
        this.action = runnable;
        this.anchorView = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.action.run();
        this.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
