/*
 * Cross-fades two views on each animator frame. The animated value sets the alpha of fromView, and
 * one minus that value sets the alpha of toView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Updates the two views' alpha values on animation tick. */
public final class CrossfadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final View fromView;
  public final View toView;

  public CrossfadeUpdateListener(View fromView, View toView) {
    this.fromView = fromView;
    this.toView = toView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast requires an animator that produces float values.
    float multiplier = (float) animation.getAnimatedValue();
    this.fromView.setAlpha(multiplier);
    // For example, a value of 0.25 gives fromView an alpha of 0.25 and toView an alpha of 0.75, so
    // the two always add up to 1.
    this.toView.setAlpha(1.0f - multiplier);
  }
}
