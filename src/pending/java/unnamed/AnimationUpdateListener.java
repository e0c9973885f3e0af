/*
 * Forwards each animation frame's value to the owner's animationTarget.
 */
package unnamed;

import android.animation.ValueAnimator;

final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    AnimationUpdateListener(ViewHolder2 owner) { super(); this.owner = owner; }
    public final ViewHolder2 owner;

    @Override public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects the animator to produce Float values; any other type throws
        // ClassCastException.
        this.owner.animationTarget.setAnimatedValue(((Float) animation.getAnimatedValue()).floatValue());
    }
}
