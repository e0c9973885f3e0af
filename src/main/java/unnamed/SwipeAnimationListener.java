/*
 * Animator update listener that applies each animated value as the pager's vertical translation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.travel.onthego.libs.ui.VerticallySwipableViewPager;

public final class SwipeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final VerticallySwipableViewPager pager;
    public final int fromState;
    public final int toState;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        VerticallySwipableViewPager pager = this.pager;
        int fromState = this.fromState;
        int toState = this.toState;
        // The cast requires the animator to produce Float values.
        float newTranslationY = (Float)valueAnimator.getAnimatedValue();
        pager.setTranslationY(newTranslationY);
        // Notifies dragListener only on a hidden-to-dragging animation, and only once the
        // translation is within 0.01 of the pager's height, i.e. the pager sits a full height
        // down.
        if (pager.dragListener != null
                && fromState == ValueUtils.STATE_HIDDEN
                && Math.abs(newTranslationY - pager.getHeight()) < 0.01
                && toState == ValueUtils.STATE_DRAGGING) {
            pager.dragListener.onComplete();
        }
    }

    public SwipeAnimationListener(VerticallySwipableViewPager pager, int fromState, int toState) {
        this.pager = pager;
        this.fromState = fromState;
        this.toState = toState;
    }

}
