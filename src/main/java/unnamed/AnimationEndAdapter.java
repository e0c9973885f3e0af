/*
 * Applies the margins through MarginsCallback when the Animator it listens to reaches its end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Applies the margins when the animation ends. */
public final class AnimationEndAdapter extends AnimatorListenerAdapter {
    public final MarginsCallback callback;

    public AnimationEndAdapter(MarginsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        callback.applyMargins();
    }
}
