/*
 * Drives one fling step per animation frame. While the HeaderBehavior's scroller still has an
 * offset to compute, it moves the header to the scroller's current Y and reposts itself on the
 * child. Once the scroller is done, it reports the fling as finished.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/** Advances a fling on each animation frame until the scroller finishes. */
final class FlingRunnable implements Runnable {
  public final HeaderBehavior target;
  public final CoordinatorLayout layout;
  public final View child;

  FlingRunnable(HeaderBehavior target, CoordinatorLayout layout, View child) {
    this.target = target;
    this.layout = layout;
    this.child = child;
  }

  @Override
  public final void run() {
    // With no child or no scroller, the runnable stops without calling onFlingFinished.
    if (child != null && target.scroller != null) {
      if (target.scroller.computeScrollOffset()) {
        HeaderBehavior target = this.target;
        target.setHeaderTopBottomOffset(layout, child, this.target.scroller.getCurrY());
        ViewCompat.postOnAnimation(child, this);
      } else {
        HeaderBehavior target = this.target;
        target.onFlingFinished(layout, child);
      }
    }
  }
}
