/*
 * Listens to a snackbar's slide-out animation. At the start it calls b(0, 180) on the bar's g
 * field. At the end it passes the stored dismiss reason to the bar's b method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.widget.BaseTransientBottomBar;

final class SnackbarSlideOutListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar snackbar;
    public final int dismissReason;

    SnackbarSlideOutListener(BaseTransientBottomBar snackbar, int dismissReason) {
        this.snackbar = snackbar;
        this.dismissReason = dismissReason;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        snackbar.g.b(0, 180);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        snackbar.b(dismissReason);
    }

}
