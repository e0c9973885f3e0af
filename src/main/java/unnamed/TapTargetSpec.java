/*
 * Holds a tap target's settings as public final fields. One positional constructor sets them all
 * once, and they never change afterwards. Nothing here validates, defaults or converts a value:
 * each constructor argument is stored under the field of the same name. Many neighbouring
 * parameters share the type int, so a caller that swaps two of them still compiles. Argument order
 * at each call site must therefore track the field order below.
 */
package unnamed;

import android.content.res.ColorStateList;

/**
 * A tap target's settings, fixed once built from TapTargetOptions. The highlight fragment gets them
 * as arguments, one key per field.
 */
public final class TapTargetSpec {
  public final ViewTarget viewFinder;
  public final int targetViewTintColor;
  public final int confiningViewId;
  /**
   * The header, body and dismiss-action groups each hold text, an appearance, a color list and an
   * alignment. Header and body add a size, while the dismiss action adds a ripple color list
   * instead.
   */
  public final CharSequence headerText;
  public final int headerTextSizeRes;
  public final int headerTextAppearance;
  public final ColorStateList headerTextColor;
  public final int headerTextAlignment;
  public final CharSequence bodyText;
  public final int bodyTextSizeRes;
  public final int bodyTextAppearance;
  public final ColorStateList bodyTextColor;
  public final int bodyTextAlignment;
  public final CharSequence dismissActionText;
  public final int dismissActionTextAppearance;
  public final ColorStateList dismissActionTextColor;
  public final ColorStateList dismissActionRippleColor;
  public final int dismissActionTextAlignment;
  public final int outerColor;
  public final int pulseInnerColor;
  public final int pulseOuterColor;
  public final int scrimColor;
  public final int targetTextColor;
  public final int targetDrawable;
  public final int targetDrawableColor;
  /**
   * targetScale is the only float and duration the only long, so these two are the only numeric
   * arguments whose misplacement the compiler can catch.
   */
  public final float targetScale;
  public final boolean targetShadowEnabled;
  public final String callbackId;
  public final String taskTag;
  public final int verticalOffsetRes;
  public final int horizontalOffsetRes;
  public final int centerThresholdRes;
  public final boolean taskCompleteOnTap;
  public final long duration;
  public final boolean pinToClosestVerticalEdge;
  public final boolean swipeToDismissEnabled;
  public final int textVerticalGravityHint;
  public final CharSequence contentDescription;
  /**
   * ThemeType has the single constant Legacy, so featureHighlightStyle holds either Legacy or
   * null.
   */
  public final PulseStyle pulseAnimationType;
  public final ThemeType featureHighlightStyle;
  public final int themeOverlay;

  public TapTargetSpec(ViewTarget viewFinder, int targetViewTintColor, int confiningViewId,
      CharSequence headerText, int headerTextSizeRes, int headerTextAppearance,
      ColorStateList headerTextColor, int headerTextAlignment, CharSequence bodyText,
      int bodyTextSizeRes, int bodyTextAppearance, ColorStateList bodyTextColor,
      int bodyTextAlignment, CharSequence dismissActionText, int dismissActionTextAppearance,
      ColorStateList dismissActionTextColor, ColorStateList dismissActionRippleColor,
      int dismissActionTextAlignment, int outerColor, int pulseInnerColor, int pulseOuterColor,
      int scrimColor, int targetTextColor, int targetDrawable, int targetDrawableColor,
      float targetScale, boolean targetShadowEnabled, String callbackId, String taskTag,
      int verticalOffsetRes, int horizontalOffsetRes, int centerThresholdRes,
      boolean taskCompleteOnTap, long duration, boolean pinToClosestVerticalEdge,
      boolean swipeToDismissEnabled, int textVerticalGravityHint, CharSequence contentDescription,
      PulseStyle pulseAnimationType, ThemeType featureHighlightStyle, int themeOverlay) {
    // Arguments are stored as given and none is checked for null. Object values such as a
    // ColorStateList or a mutable CharSequence stay shared with the caller rather than copied.
    this.viewFinder = viewFinder;
    this.targetViewTintColor = targetViewTintColor;
    this.confiningViewId = confiningViewId;
    this.headerText = headerText;
    this.headerTextSizeRes = headerTextSizeRes;
    this.headerTextAppearance = headerTextAppearance;
    this.headerTextColor = headerTextColor;
    this.headerTextAlignment = headerTextAlignment;
    this.bodyText = bodyText;
    this.bodyTextSizeRes = bodyTextSizeRes;
    this.bodyTextAppearance = bodyTextAppearance;
    this.bodyTextColor = bodyTextColor;
    this.bodyTextAlignment = bodyTextAlignment;
    this.dismissActionText = dismissActionText;
    this.dismissActionTextAppearance = dismissActionTextAppearance;
    this.dismissActionTextColor = dismissActionTextColor;
    this.dismissActionRippleColor = dismissActionRippleColor;
    this.dismissActionTextAlignment = dismissActionTextAlignment;
    this.outerColor = outerColor;
    this.pulseInnerColor = pulseInnerColor;
    this.pulseOuterColor = pulseOuterColor;
    this.scrimColor = scrimColor;
    this.targetTextColor = targetTextColor;
    this.targetDrawable = targetDrawable;
    this.targetDrawableColor = targetDrawableColor;
    this.targetScale = targetScale;
    this.targetShadowEnabled = targetShadowEnabled;
    this.callbackId = callbackId;
    this.taskTag = taskTag;
    this.verticalOffsetRes = verticalOffsetRes;
    this.horizontalOffsetRes = horizontalOffsetRes;
    this.centerThresholdRes = centerThresholdRes;
    this.taskCompleteOnTap = taskCompleteOnTap;
    this.duration = duration;
    this.pinToClosestVerticalEdge = pinToClosestVerticalEdge;
    this.swipeToDismissEnabled = swipeToDismissEnabled;
    this.textVerticalGravityHint = textVerticalGravityHint;
    this.contentDescription = contentDescription;
    this.pulseAnimationType = pulseAnimationType;
    this.featureHighlightStyle = featureHighlightStyle;
    this.themeOverlay = themeOverlay;
  }
}
