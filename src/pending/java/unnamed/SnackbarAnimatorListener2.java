/*
 * Animation listener tied to one bottom bar: when an animation ends it calls that bar's i method,
 * and the other animation callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.widget.BaseTransientBottomBar;

public final class SnackbarAnimatorListener2 extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAnimatorListener2(BaseTransientBottomBar bar) {
        snackbar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        snackbar.i();
    }
}
