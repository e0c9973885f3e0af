/*
 * Applies each animated float value as both the horizontal and vertical scale of the bar's f view,
 * so the scaling is uniform. The animator must produce Float values, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.design.widget.BaseTransientBottomBar;

/** Listener for scale animations for the Snackbar animations. */
public final class SnackbarScaleListener implements ValueAnimator.AnimatorUpdateListener {

  public final BaseTransientBottomBar bar;

  public SnackbarScaleListener(BaseTransientBottomBar bar) {
    this.bar = bar;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    float scale = (Float) valueAnimator.getAnimatedValue();
    bar.f.setScaleX(scale);
    bar.f.setScaleY(scale);
  }
}
