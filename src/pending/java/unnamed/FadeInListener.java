/*
 * When the hint fade-in that a collapse starts has finished, sets the section's hint view to
 * VISIBLE (0). setExpanded has already made it visible at alpha 0 before the fade.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FadeInListener extends AnimatorListenerAdapter {

   public final SelectableSection section;

   FadeInListener(SelectableSection section) {
      this.section = section;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.section.hintView.setVisibility(0);
   }
}
