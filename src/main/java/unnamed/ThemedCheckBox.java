/*
 * Check box that applies a themed style and, when the useMaterialTint attribute is set, tints its
 * button from theme colors. The public constructor routes through the private one with the default
 * style attribute. The context is wrapped before the superclass sees it, and the styled attributes
 * are then read from that wrapped context, so the default style resource applies to both.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/** Themed check box. */
public final class ThemedCheckBox extends AppCompatCheckBox {

  public static final int defStyleRes = CheckBoxStyles.defaultStyle;
  public ColorStateList colorStateList;

  /** State sets for check box. */
  public static final int[][] CHECKED_STATES =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  public ThemedCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, ThemeAttrs.CHECKBOX_STYLE_ATTR);
  }

  private ThemedCheckBox(Context context, AttributeSet attrs, int styleAttr) {
    super(
        ThemeHelper.wrapContext(
            context,
            attrs,
            styleAttr,
            defStyleRes),
        attrs,
        styleAttr);

    TypedArray obtainedAttributes =
        ThemeHelper.obtainAttributes(
            getContext(),
            attrs,
            R.styleable.ThemedCheckBox,
            styleAttr,
            defStyleRes);
    boolean useMaterialTint =
        obtainedAttributes.getBoolean(R.styleable.ThemedCheckBox_useMaterialTint, false);
    // A TypedArray must be recycled once read; the flag is copied out first because the array must
    // not be used afterwards.
    obtainedAttributes.recycle();

    // A button tint already set by the style or layout takes precedence, so the computed tint list
    // is applied only when none exists.
    if (useMaterialTint && CompoundButtonCompat.getButtonTintList(this) == null) {
      if (colorStateList == null) {
        int colorControlHighlight =
            ColorUtils.getThemeColor(this, ThemeAttrs.COLOR_CONTROL_ATTR);
        int colorOnSurface =
            ColorUtils.getThemeColor(this, ThemeAttrs.COLOR_ON_SURFACE_ATTR);
        int colorPrimary =
            ColorUtils.getThemeColor(this, ThemeAttrs.COLOR_PRIMARY_ATTR);
        // Indexes match CHECKED_STATES: enabled checked, enabled unchecked, disabled checked,
        // disabled unchecked; both disabled states get the same blend.
        int[] checkedColors = new int[CHECKED_STATES.length];
        checkedColors[0] = ColorUtils.blendColors(colorPrimary, colorControlHighlight, 1f);
        checkedColors[1] = ColorUtils.blendColors(colorPrimary, colorOnSurface, 0.54f);
        checkedColors[2] = ColorUtils.blendColors(colorPrimary, colorOnSurface, 0.38f);
        checkedColors[3] = ColorUtils.blendColors(colorPrimary, colorOnSurface, 0.38f);

        colorStateList = new ColorStateList(CHECKED_STATES, checkedColors);
      }
      CompoundButtonCompat.setButtonTintList(this, colorStateList);
    }
  }
}
