/*
 * Deferred step of a fragment transition. It captures two fragments, a direction flag, a
 * transition map, a view, a transition implementation and a rectangle. When run, it passes the
 * first four to FragmentTransitionHelper.applyTransition with false as the last argument, then
 * measures the view.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransitionImpl;
import android.view.View;

final class FragmentTransitionRunnable3 implements Runnable {
  public final boolean firstOut;
  public final Fragment inFragment;
  public final Fragment outFragment;
  public final FragmentTransitionImpl callback;
  public final Rect rect;
  public final ArrayMap transition;
  public final View view;

  FragmentTransitionRunnable3(Fragment inFragment, Fragment outFragment, boolean firstOut,
      ArrayMap transition, View view, FragmentTransitionImpl callback, Rect rect) {
    this.inFragment = inFragment;
    this.outFragment = outFragment;
    this.firstOut = firstOut;
    this.transition = transition;
    this.view = view;
    this.callback = callback;
    this.rect = rect;
  }

  @Override
  public final void run() {
    // The helper call comes first, so the bounds read afterwards reflect its work.
    FragmentTransitionHelper.applyTransition(this.inFragment,
        this.outFragment,
        this.firstOut,
        this.transition,
        false);
    View view = this.view;
    // The rectangle is filled with the view's on-screen bounds only when a view was supplied; with
    // no view, rect is left untouched.
    if (view != null) {
      this.callback.getBoundsOnScreen(view, this.rect);

    }
  }
}
