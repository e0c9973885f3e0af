package unnamed;

import android.view.View;

/**
 * Runs an action once, after the view it is added to has been laid out, then removes itself.
 */
public final class DeferredLayoutListener implements View.OnLayoutChangeListener {
    public final Runnable action;

    public DeferredLayoutListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        action.run();
    }
}
