/*
 * Changes view visibility with a short fade and animates elevation, skipping the animation when it
 * would have no effect.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewCompat;
import android.os.Build;
import android.view.View;

/** Util class for view manipulation. */
public final class ViewVisibilityUtil {

  private ViewVisibilityUtil() {}

  private static void animateVisibility(final View view, long duration, final int visibility) {
    boolean isVisible = view.getVisibility() == visibility;
    // A view already at the target visibility, or one with no window token because it is not
    // attached, changes at once without animating.
    if (isVisible || view.getWindowToken() == null) {
      view.setVisibility(visibility);
    } else {
      // Fades from full opacity to 0, and VisibilityFadeListener applies the visibility when the
      // fade ends.
      view.setAlpha(1f);
      view.animate()
          .alpha(0f)
          .setDuration(duration)
          .setStartDelay(0)
          .setListener(new VisibilityFadeListener(view, visibility, null))
          .start();
    }
  }

  public static void hide(View view) {
    animateVisibility(view, 100, View.GONE);
  }

  public static void setElevation(final View view, float elevation) {
    // Before Lollipop the elevation is set directly, with no animation and no tag.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      ViewCompat.setElevation(view, elevation);
      return;
    }
    // The target elevation is kept as a tag keyed by the view's id; skip if it is unchanged.
    if (view.getTag(view.getId()) != null && ((Float) view.getTag(view.getId())) == elevation) {
      return;
    }
    // Stored before animating, so a repeat call with the same value returns early.
    view.setTag(view.getId(), elevation);
    ViewPropertyAnimatorCompat animatorset = ViewCompat.animate(view);
    animatorset.translationZ(elevation);
    animatorset.setDuration(100);
    animatorset.setStartDelay(0);
    animatorset.start();
  }
}
