/*
 * Captures a FloatingActionButton's background tint color, untranslated window bounds, radius and
 * elevation into final fields during construction. Before Lollipop the radius is estimated from
 * FAB dimens, looked up by name with fallbacks, and cached per width in a static map shared by all
 * instances; on later versions it is half the view width.
 */
package com.google.android.libraries.material.fabtransition;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.SparseIntArray;

import com.google.android.libraries.material.math.MathUtils;

/**
 * A data class that paints a picture of much of the relevant state information for a FAB.
 */
public final class FabData {
  /**
   * Maps a FAB width in pixels to its computed content size; a stored 0 reads the same as a
   * missing key, so such a size is recomputed each time.
   */
  private static SparseIntArray fabContentSizeCache;
  /** A bitmap of the source of the animation but not a requirement for the builder. */
  public final Bitmap icon = null;
  public final int color;
  public final Rect bounds;
  public final float radius;
  public final float elevation;

  public FabData(FloatingActionButton fab) {
    ColorStateList tint = fab.getBackgroundTintList();
    // Color stays 0 when the FAB has no background tint list.
    int tintColor = 0;
    if (tint != null) {
      // Picks the color for the current drawable state, falling back to the list's default color.
      tintColor = tint.getColorForState(fab.getDrawableState(), tint.getDefaultColor());
    }
    color = tintColor;

    Rect fabBoundsCurrentState = new Rect(/* left= */ 0,
            /* top= */ 0,
            /* right= */ fab.getWidth(),
            /* bottom= */ fab.getHeight());
    int[] location = new int[2];
    fab.getLocationInWindow(location);
    // Moves the rect to the window position, then removes the translation so bounds describe the
    // layout position; for example window x 300 with translationX 20 gives left 280.
    fabBoundsCurrentState.offsetTo(location[0], location[1]);
    fabBoundsCurrentState.offset((int) -fab.getTranslationX(), (int) -fab.getTranslationY());

    bounds = fabBoundsCurrentState;

    int fabActualRadius;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      if (fabContentSizeCache == null) {
        fabContentSizeCache = new SparseIntArray();
      }
      int fabWidth = fab.getWidth();
      if (fabContentSizeCache.get(fabWidth) != 0) {
        fabActualRadius = fabContentSizeCache.get(fabWidth);
      } else {
        Context context = fab.getContext();
        Resources resources = fab.getResources();

        // Each dimen is looked up by name in the app package, trying the design-prefixed name
        // first, then the plain name, then a bundled fallback; getIdentifier returns 0 when a name
        // is not found.
        int normalSizeResId =
            resources.getIdentifier("design_fab_size_normal", "dimen", context.getPackageName());
        if (normalSizeResId == 0) {
          normalSizeResId =
              resources.getIdentifier("fab_size_normal", "dimen", context.getPackageName());
        }
        float largeSize =
            resources.getDimension(
                normalSizeResId == 0
                    ? R.dimen.mtrl_fallback_fab_size_normal
                    : normalSizeResId);

        int miniSizeResId =
            resources.getIdentifier("design_fab_size_mini", "dimen", context.getPackageName());
        if (miniSizeResId == 0) {
          miniSizeResId =
              resources.getIdentifier("fab_size_mini", "dimen", context.getPackageName());
        }
        float smallSize =
            resources.getDimension(
                miniSizeResId == 0 ? R.dimen.mtrl_fallback_fab_size_mini : miniSizeResId);

        int fabElevation =
            resources.getIdentifier("design_fab_elevation", "dimen", context.getPackageName());
        if (fabElevation == 0) {
          fabElevation =
              resources.getIdentifier("fab_elevation", "dimen", context.getPackageName());
        }
        float elevationSize =
            resources.getDimension(
                fabElevation == 0 ? R.dimen.mtrl_fallback_fab_elevation : fabElevation);

        int fabPressedTranslation =
            resources.getIdentifier(
                "design_fab_translation_z_pressed", "dimen", context.getPackageName());
        if (fabPressedTranslation == 0) {
          fabPressedTranslation =
              resources.getIdentifier(
                  "fab_translation_z_pressed", "dimen", context.getPackageName());
        }
        float pressTranslation =
            resources.getDimension(
                fabPressedTranslation == 0
                    ? R.dimen.mtrl_fallback_fab_translation_z_pressed
                    : fabPressedTranslation);

        // Strips shadow padding (elevation plus pressed translation) from both sides of the width,
        // then keeps whichever of the mini or normal size is nearer; if the sizes were 40 and 56,
        // a width of 88 with 6 and 6 gives 64, nearer 56.
        float fabSize = fabWidth - (elevationSize + pressTranslation) * 2;
        float difference = MathUtils.abs(fabSize - smallSize) < MathUtils.abs(fabSize - largeSize)
            ? smallSize
            : largeSize;
        fabActualRadius = (int) difference;
        fabContentSizeCache.put(fabWidth, fabActualRadius);
      }
    } else {
      // On Lollipop and later the full width is used as the content size.
      fabActualRadius = fab.getWidth();
    }
    // Radius is half the content size.
    radius = fabActualRadius / 2f;
    // Taken through ViewCompat so the lookup also works on older API levels.
    elevation = ViewCompat.getElevation(fab);
  }
}
