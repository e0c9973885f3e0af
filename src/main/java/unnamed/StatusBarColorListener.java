/*
 * On each animation frame, sets the window's status bar color to the animator's Integer value. The
 * animator must produce Integer color values, and Window.setStatusBarColor needs API 21.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class StatusBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SendKitMaximizingView view;

    public StatusBarColorListener(SendKitMaximizingView sendKitMaximizingView) {
        this.view = sendKitMaximizingView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.window.setStatusBarColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
