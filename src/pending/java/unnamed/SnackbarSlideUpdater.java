/*
 * Applies an animator's integer values to the bar's member f. The flag BaseTransientBottomBar.b
 * chooses between offsetting f by the change since the last frame and setting its translation to
 * the value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.design.widget.BaseTransientBottomBar;

public final class SnackbarSlideUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BaseTransientBottomBar bar;
    public final int initialY;
    public int lastY;

    public SnackbarSlideUpdater(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
        this.initialY = i;
        this.lastY = this.initialY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        if (BaseTransientBottomBar.b) {
            ViewOffsets.offsetVertically(this.bar.f, intValue - this.lastY);
        } else {
            this.bar.f.setTranslationY((float) intValue);
        }
        // lastY holds the previous frame's value so the offset branch moves by deltas; e.g. going
        // from 100 to 80 offsets by -20.
        this.lastY = intValue;
    }
}
