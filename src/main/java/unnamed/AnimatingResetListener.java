/*
 * Clears the maximizing view's animating flag when an animation ends, after the base adapter's end
 * handling. It has an effect only once registered on an animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class AnimatingResetListener extends AnimatorListenerAdapter {
    public final SendKitMaximizingView view;

    AnimatingResetListener(SendKitMaximizingView sendKitMaximizingView) {
        this.view = sendKitMaximizingView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.animating = false;
    }
}
