/*
 * Feeds each animation frame's value into the SheetBackgroundDrawable held in behavior.h, when it
 * is set. The drawable is marked dirty and invalidated only when the value changes, so repeated
 * equal frames cause no invalidation from here.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.design.widget.BottomSheetBehavior;

public final class BottomSheetAnimatorListener
  implements ValueAnimator.AnimatorUpdateListener
{
  public final BottomSheetBehavior behavior;
  
  public BottomSheetAnimatorListener(BottomSheetBehavior behavior)
  {
    this.behavior = behavior;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator)
  {
    // The animator must produce Float values, or this cast throws ClassCastException.
    float value = (Float)animator.getAnimatedValue();
    if (behavior.h != null)
    {
      SheetBackgroundDrawable drawable = behavior.h;
      if (drawable.state.interpolation != value)
      {
        drawable.state.interpolation = value;
        drawable.dirty = true;
        drawable.invalidateSelf();
      }
    }
  }
}
