/*
 * Applies each frame of a color animation as a tint on a drawable and puts the result in an image
 * view. SelectableSection.setExpanded attaches it to the arrow color animator, whose ArgbEvaluator
 * makes each animated value a packed int color.
 */
package unnamed;

import android.support.v4.graphics.drawable.DrawableCompat;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;

final class TintAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

   public final Drawable drawable;
   public final ValueAnimator animator;
   public final AppCompatImageView imageView;

   TintAnimatorListener(Drawable drawable, ValueAnimator animator, AppCompatImageView imageView) {
      this.drawable = drawable;
      this.animator = animator;
      this.imageView = imageView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // mutate() gives this drawable its own state, so the tint does not spread to other drawables
      // loaded from the same resource.
      DrawableCompat.setTint(this.drawable.mutate(), ((Integer)this.animator.getAnimatedValue()).intValue());
      this.imageView.setImageDrawable(this.drawable);
   }
}
