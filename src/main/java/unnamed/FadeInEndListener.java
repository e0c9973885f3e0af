/*
 * An animator listener that makes a view visible when its animation ends and then runs an optional
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** AnimatorListenerAdapter which sets view visibility back to visible at animation end. */
public final class FadeInEndListener extends AnimatorListenerAdapter {
  public final View view;
  public final AnimationEndCallback callback;

  public FadeInEndListener(View view, AnimationEndCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setVisibility(View.VISIBLE);
    // The callback may be null, and then only the visibility change happens.
    if (callback != null) {
      callback.onAnimationFinished();
    }
  }
}
