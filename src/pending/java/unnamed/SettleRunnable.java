/*
 * Runnable that re-posts itself on the view's next animation frame while behavior.u is non-null
 * and u.a(true) returns true. Once that no longer holds, it calls behavior.c(targetState), but
 * only if behavior.t still equals STATE_SETTLING.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public final class SettleRunnable implements Runnable {
    public final View view;
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public SettleRunnable(BottomSheetBehavior behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public void run() {
        if (behavior.u != null
                && behavior.u.a(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else {
            // If behavior.t has moved away from STATE_SETTLING while frames were running, c is not
            // called.
            if (behavior.t == BottomSheetBehavior.STATE_SETTLING) {
                behavior.c(targetState);
            }
        }
    }
}
