/*
 * An animator listener that applies a stored visibility to a view when the animation ends, then
 * runs an optional callback. ViewVisibilityUtil uses it with a null callback to finish its fade.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** AnimatorListenerAdapter which sets the given view visibility at animation end. */
public final class VisibilityFadeListener extends AnimatorListenerAdapter {
  public final View view;
  public final int visibility;
  public final AnimationEndCallback callback;

  public VisibilityFadeListener(View view, int visibility, AnimationEndCallback callback) {
    this.view = view;
    this.visibility = visibility;
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setVisibility(visibility);
    if (callback != null) {
      callback.onAnimationFinished();
    }
  }
}
