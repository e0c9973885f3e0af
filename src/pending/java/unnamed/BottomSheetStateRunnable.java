/*
 * Stores a behavior, view and state so that a later run passes the view and state to the
 * behavior's b method.
 */
package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public final class BottomSheetStateRunnable implements Runnable {
  public final int state;
  public final BottomSheetBehavior behavior;
  public final View view;

  public BottomSheetStateRunnable(BottomSheetBehavior behavior, View view, int state) {
    this.behavior = behavior;
    this.view = view;
    this.state = state;
  }

  @Override
  public final void run() {
    this.behavior.b(this.view, this.state);
  }
}
