/*
 * Sets the expandable area's height on every frame of a height animator. When a collapse finishes,
 * it hides the section's item container.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

   public final SelectableSection section;
   public final View view;
   public final boolean expanding;

   HeightAnimatorListener(SelectableSection section, View view, boolean expanding) {
      this.section = section;
      this.view = view;
      this.expanding = expanding;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      this.view.getLayoutParams().height = ((Integer)animator.getAnimatedValue()).intValue();
      // Changing the layout params alone does not measure the view again, so requestLayout is
      // needed for each frame's height to take effect.
      this.view.requestLayout();
      // Only the last frame (fraction 1.0) of a collapse sets the container to GONE (8). For an
      // expand, setExpanded has already made it visible before the animation starts.
      if(animator.getAnimatedFraction() == 1.0F && !this.expanding) {
         this.section.itemContainer.setVisibility(8);
      }

   }
}
