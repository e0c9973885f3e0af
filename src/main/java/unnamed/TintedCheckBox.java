/*
 * Checkbox that can tint its box from theme colors. The constructor wraps the context with the
 * default style and reads a styled boolean. When that boolean is set and no button tint exists
 * yet, it builds a four-state color list from three resolved theme colors and installs it as the
 * button tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public final class TintedCheckBox extends AppCompatCheckBox {

  public static final int defStyleAttr = CheckBoxStyles.defaultStyle;
  /**
   * Each row is one state spec, and a negative attribute means the state must be absent.
   * ColorStateList uses the first row that matches, and the rows line up with the color slots
   * filled below.
   */
  public static final int[][] checkedStates = {
    {android.R.attr.state_enabled, android.R.attr.state_checked},
    {android.R.attr.state_enabled, -android.R.attr.state_checked},
    {-android.R.attr.state_enabled, android.R.attr.state_checked},
    {-android.R.attr.state_enabled, -android.R.attr.state_checked},
  };
  public ColorStateList tint;

  public TintedCheckBox(Context context, AttributeSet attrs) {
    // Public constructor for layout inflation; it passes the checkbox style attribute as
    // defStyleAttr.
    this(context, attrs, TintedCheckBoxAttrs.checkboxStyleAttr);
  }

  private TintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(ThemeHelper.wrapContext(context, attrs, defStyleAttr, TintedCheckBox.defStyleAttr), attrs, defStyleAttr);

    TypedArray a =
        ThemeHelper.obtainAttributes(
            getContext(),
            attrs,
            CheckBoxStyleable.attrs,
            defStyleAttr,
            TintedCheckBox.defStyleAttr);
    // Defaults to false, so without the styled attribute the theme tint is not applied.
    boolean tintEnabled = a.getBoolean(CheckBoxStyleable.useThemeColors, false);
    // The TypedArray is recycled right after its single read.
    a.recycle();

    // The tint is only applied when enabled and no button tint is set yet.
    if (tintEnabled && CompoundButtonCompat.getButtonTintList(this) == null) {
      // lazy-load checker's tint
      if (tint == null) {
        int[][] states = checkedStates;
        int[] defaultColors = new int[states.length];
        int normalColor = ThemeColors.resolve(getContext(), TintedCheckBoxAttrs.activeColorAttr, getClass().getCanonicalName());
        int defaultColor = ThemeColors.resolve(getContext(), TintedCheckBoxAttrs.surfaceColorAttr, getClass().getCanonicalName());
        int alphaColor = ThemeColors.resolve(getContext(), TintedCheckBoxAttrs.contentColorAttr, getClass().getCanonicalName());

        // All three colors mix the resolved surface color with another theme color at a fixed
        // weight: 1.0 for the active color, and 0.54 and 0.38 for the two content-color variants.
        int activePrimaryColor = ColorBlender.blend(defaultColor, normalColor, /* alpha= */ 1.0f);
        int inactivePrimaryColor =
            ColorBlender.blend(defaultColor, alphaColor, 0.54f);
        int inactiveSecondaryColor =
            ColorBlender.blend(defaultColor, alphaColor, 0.38f);
        // Enabled and checked uses the active color, enabled and unchecked uses the 0.54 mix, and
        // both disabled states use the 0.38 mix.
        defaultColors[0] = activePrimaryColor;
        defaultColors[1] = inactivePrimaryColor;
        defaultColors[2] = inactiveSecondaryColor;
        defaultColors[3] = inactiveSecondaryColor;

        tint = new ColorStateList(states, defaultColors);
      }

      CompoundButtonCompat.setButtonTintList(this, tint);
    }
  }
}
