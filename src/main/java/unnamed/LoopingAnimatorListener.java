/*
 * Starts a fixed AnimatorSet whenever the animation it listens to ends. When attached to that same
 * set, it restarts the set after every run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/** Listener that starts an animator set when the animation ends. */
public final class LoopingAnimatorListener extends AnimatorListenerAdapter {
  public final AnimatorSet animatorSet;

  public LoopingAnimatorListener(AnimatorSet animatorSet) {
    this.animatorSet = animatorSet;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    animatorSet.start();
  }
}
