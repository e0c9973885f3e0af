/*
 * Manages a cross-fade between two views of the navigation view. At the start it makes the
 * incoming view visible and gives both views hardware layers. At the end it removes those layers,
 * gives the outgoing view its final visibility and clears navigationView.B. When the transition is
 * not animating in, descendant focus is blocked for the duration of the animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;

/**
 * An animator listener that switches the visible view of the {@link AccountSwitcherNavigationView}
 * and updates its focus handling when the animation starts and ends.
 */
public final class NavigationTransitionListener extends AnimatorListenerAdapter {
  public final AccountSwitcherNavigationView navigationView;
  public final boolean animatingIn;
  public final View fadeInView;
  public final View fadeOutView;
  /**
   * A View visibility constant that is applied to fadeOutView only when the animation ends.
   */
  public final int finalVisibility;

  public NavigationTransitionListener(
      AccountSwitcherNavigationView navigationView,
      boolean animatingIn,
      View fadeInView,
      View fadeOutView,
      int finalVisibility) {
    this.navigationView = navigationView;
    this.animatingIn = animatingIn;
    this.fadeInView = fadeInView;
    this.fadeOutView = fadeOutView;
    this.finalVisibility = finalVisibility;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    // Blocks focus from reaching children while the content animates out; onAnimationEnd restores
    // FOCUS_BEFORE_DESCENDANTS.
    if (!this.animatingIn) {
      this.navigationView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }
    // The incoming view has to be visible before its first frame, or its fade would not be drawn.
    this.fadeInView.setVisibility(View.VISIBLE);
    // Both views use hardware layers while the animation runs.
    this.fadeInView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    this.fadeOutView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Both layers are released when the animation ends, so they stay only for its duration.
    this.fadeInView.setLayerType(View.LAYER_TYPE_NONE, null);
    this.fadeOutView.setLayerType(View.LAYER_TYPE_NONE, null);

    // The outgoing view keeps its visibility while it fades and gets finalVisibility only
    // afterwards.
    this.fadeOutView.setVisibility(this.finalVisibility);
    if (!this.animatingIn) {
      this.navigationView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    // Clearing B drops the navigation view's reference to the finished animation.
    this.navigationView.B = null;
  }
}
