/*
 * Reposts itself on the view's next animation frame while behavior.a.a(true) returns true;
 * otherwise, when dismissOnEnd is set and behavior.b exists, it passes the view to behavior.b.a.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;

public final class SwipeDismissRunnable implements Runnable {
  public final SwipeDismissBehavior behavior;
  public final View view;
  public final boolean dismissOnEnd;

  SwipeDismissRunnable(SwipeDismissBehavior behavior, View view, boolean dismissOnEnd) {
    this.behavior = behavior;
    this.view = view;
    this.dismissOnEnd = dismissOnEnd;
  }

  @Override
  public final void run() {
    if (behavior.a != null && behavior.a.a(true)) {
      ViewAnimations.postOnAnimation(view, this);
    } else if (this.dismissOnEnd) {
      if (behavior.b != null) {
        behavior.b.a(view);
      }
    }
  }
}
