package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public final class AnimatorSetUtils {
  /**
   * The list must be mutable, because a placeholder is inserted at index 0 of the caller's own
   * list.
   */
  public static void playTogetherAfterAll(AnimatorSet animatorSet, List list) {
    long totalDuration = 0L;
    int count = list.size();
    int i = 0;
    while (i < count) {
      Animator anim = (Animator) list.get(i);
      // The end time is start delay plus duration. For example, 100+300 and 0+350 give 400 ms.
      totalDuration = Math.max(totalDuration, anim.getStartDelay() + anim.getDuration());
      i++;
    }
    // Empty animator spanning the longest child, so the set lasts until every child has ended.
    Animator defaultSet = ValueAnimator.ofInt(0, 0);
    defaultSet.setDuration(totalDuration);
    // An empty list still yields a 0 ms placeholder.
    list.add(0, defaultSet);
    animatorSet.playTogether(list);
  }
}
