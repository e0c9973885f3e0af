/*
 * Records for each animator whether its latest run was cancelled. A start stores false and a
 * cancel stores true, so a restarted animator reads as not cancelled again.
 */
package unnamed;

import android.support.v4.util.SimpleArrayMap;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Tracks which {@link Animator} was cancelled. */
public class CancelTrackingListener extends AnimatorListenerAdapter {
  public SimpleArrayMap cancelled = new SimpleArrayMap();

  @Override public void onAnimationStart(Animator animator) {
    cancelled.put(animator, false);
  }

  @Override public void onAnimationCancel(Animator animator) {
    cancelled.put(animator, true);
  }

  /**
   * Get whether {@code animator} was cancelled.
   */
  public final boolean isCancelled(Animator animator) {
    // An animator this listener never saw has no entry and counts as not cancelled, and the
    // containsKey check keeps a null from being unboxed.
    return cancelled.containsKey(animator) && (boolean) cancelled.get(animator);
  }
}
