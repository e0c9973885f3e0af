/*
 * On each animation frame, writes the animator's Integer value into footerLayout's layout height
 * in pixels, then requests a layout so the new height is applied. The animator must produce
 * Integer values, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

public final class MaximizingHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SendKitMaximizingView view;

    public MaximizingHeightUpdater(SendKitMaximizingView sendKitMaximizingView) {
        this.view = sendKitMaximizingView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SendKitMaximizingView sendKitMaximizingView = this.view;
        sendKitMaximizingView.footerLayout.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        sendKitMaximizingView.footerLayout.requestLayout();
    }
}
