/*
 * Clears the c field of a HideBottomViewOnScrollBehavior once an animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.behavior.HideBottomViewOnScrollBehavior;

public final class HideBehaviorAnimatorListener
  extends AnimatorListenerAdapter
{
  public final HideBottomViewOnScrollBehavior behavior;
  
  public HideBehaviorAnimatorListener(HideBottomViewOnScrollBehavior behavior)
  {
    this.behavior = behavior;
  }
  
  /**
   * Android also calls onAnimationEnd after a cancel, so c is cleared in both cases.
   */
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    behavior.c = null;
  }
}
