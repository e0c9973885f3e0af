/*
 * Applies each animated integer value to the bar's view as a vertical position, either through
 * offsets or through translation.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.animation.ValueAnimator;
import android.support.design.widget.BaseTransientBottomBar;

/**
 * Moves the snackbar view along with the animated translation value.
 */
final class SnackbarTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseTransientBottomBar bar;
    public int lastTranslation;

     SnackbarTranslationListener(BaseTransientBottomBar bar) {
        this.bar = bar;
        this.lastTranslation = 0;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        if (BaseTransientBottomBar.USE_OFFSET_API) {
            // offsetTopAndBottom moves the view relative to where it is, so only the change since
            // the last value is applied: values 0, 30, 50 give offsets 0, 30, 20.
            ViewCompat.offsetTopAndBottom(this.bar.view, intValue - this.lastTranslation);
        } else {
            // translationY is absolute, so the animated value is set as it is.
            this.bar.view.setTranslationY((float) intValue);
        }
        this.lastTranslation = intValue;
    }
}
