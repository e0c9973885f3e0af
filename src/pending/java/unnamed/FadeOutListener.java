/*
 * When the hint fade-out that an expand starts has finished, sets the section's hint view to
 * INVISIBLE (4). The view keeps its layout space while it is hidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FadeOutListener extends AnimatorListenerAdapter {

   public final SelectableSection section;

   FadeOutListener(SelectableSection section) {
      this.section = section;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.section.hintView.setVisibility(4);
   }
}
