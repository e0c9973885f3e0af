/*
 * Restarts a held AnimatorSet from an end callback. If the listener is attached to that same set,
 * the set starts again after each run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Starts the given animator set whenever the observed animation ends.
 */
public final class RestartingAnimatorListener extends AnimatorListenerAdapter {

  public final AnimatorSet animatorSet;

  public RestartingAnimatorListener(AnimatorSet animatorSet) {
    super();
    this.animatorSet = animatorSet;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // The adapter's own end handling runs before the restart.
    super.onAnimationEnd(animator);
    animatorSet.start();
  }

}
