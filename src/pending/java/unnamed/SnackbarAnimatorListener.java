/*
 * Listens to one animator and, through AnimatorListenerAdapter, reacts only to its start and end
 * callbacks, leaving cancel and repeat as the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.widget.BaseTransientBottomBar;

/**
 * Forwards the animation's start and end to the bar.
 */
public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimatorListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bar.g.a(70, 180);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls this after a cancel, so i() runs even when the animation stops early.
        this.bar.i();
    }
}
