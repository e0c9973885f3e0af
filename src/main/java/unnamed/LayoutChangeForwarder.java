package unnamed;

import android.view.View;

/**
 * Runs an action whenever the view it listens to is laid out with a new size.
 */
public final class LayoutChangeForwarder implements View.OnLayoutChangeListener {
    public final Runnable action;

    public LayoutChangeForwarder(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            action.run();
        }
    }
}
