/*
 * When an animation ends, sets the autocomplete view inside the maximizing view's SendKitView to
 * toggle state false. The change therefore follows the animation's finish rather than its start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class AnimationEndHideListener extends AnimatorListenerAdapter {
    public final SendKitMaximizingView view;

    AnimationEndHideListener(SendKitMaximizingView sendKitMaximizingView) {
        this.view = sendKitMaximizingView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.sendKitView.autocompleteView.setToggleState(false);
    }
}
