package unnamed;

import android.animation.ValueAnimator;
import android.support.design.widget.BaseTransientBottomBar;

/**
 * A listener which applies the animated alpha value to the snackbar's view
 */
public final class SnackbarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimationListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    /**
     * The animator must produce Float values; each frame's value is passed to setAlpha on bar.f.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        bar.f.setAlpha((Float) animation.getAnimatedValue());
    }
}
