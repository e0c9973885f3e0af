/*
 * Feeds each frame of a float ValueAnimator into ScrollHeaderController.applyScroll, truncating
 * the value toward zero to whole pixels.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ElevationAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final ScrollHeaderController owner;

  @Override
  public final void onAnimationUpdate(ValueAnimator value) {
    owner.applyScroll((int) ((Float) value.getAnimatedValue()).floatValue());
  }

  ElevationAnimationListener(ScrollHeaderController owner) {
    this.owner = owner;
  }
}
