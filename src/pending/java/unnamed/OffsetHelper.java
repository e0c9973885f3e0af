/*
 * Wraps a view and passes it to its parent CoordinatorLayout's a method; with any other parent,
 * notifyCoordinator does nothing.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewParent;

/**
 * Notifies the parent {@link CoordinatorLayout} about the wrapped view.
 */
public final class OffsetHelper {
  public final View view;

  public int offset = 0;
  public boolean flagged = false;

  public OffsetHelper(OffsetTarget target) {
    // The target must itself be a View, or this cast throws.
    view = (View) target;
  }

  public final void notifyCoordinator() {
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout)parent).a(view);
    }
  }
}
