/*
 * Mutable bag of display settings for a tap target around a required ViewTarget; the constructor's
 * checkNotNull throws NullPointerException for null. Every other field is public and editable, and
 * most start at 0 or null. The confining view defaults to android.R.id.content, the scale to 1 and
 * the duration to -1, while tap completion and swipe-to-dismiss start enabled.
 */
package unnamed;

import android.content.res.ColorStateList;
import com.google.common.base.Preconditions;

/** Options for showing a tap target. */
@SuppressWarnings("SpellingCheckingInspection")
public final class TapTargetOptions {
  public final ViewTarget viewFinder;

  /**
   * These eight fields have no initializer, so they start at Java defaults: false, 0 or null.
   */
  public boolean pinToClosestVerticalEdge;
  public boolean targetShadowEnabled;
  public int targetViewTintColor;
  public int outerColor;
  public ColorStateList headerTextColor;
  public ColorStateList bodyTextColor;
  public ColorStateList dismissActionTextColor;
  public ColorStateList dismissActionRippleColor;

  public int confiningViewId = android.R.id.content;
  public CharSequence headerText = null;
  public int headerTextSizeRes = 0;
  public int headerTextAppearance = 0;
  public int bodyTextSizeRes = 0;
  public CharSequence bodyText = null;
  public int bodyTextAppearance = 0;
  public int scrimColor = 0;
  public int centerThresholdRes = 0;
  public CharSequence dismissActionText = null;
  public int dismissActionTextAppearance = 0;
  public int targetDrawable = 0;
  public int pulseOuterColor = 0;
  public int pulseInnerColor = 0;
  public int targetTextColor = 0;

  public int horizontalOffsetRes = 0;
  public int verticalOffsetRes = 0;
  public int headerTextAlignment = 0;
  public int bodyTextAlignment = 0;
  public float targetScale = 1.0f;
  public String taskTag = null;
  public String callbackId = null;

  public int dismissActionTextAlignment = 0;
  public int textVerticalGravityHint = 0;
  public int targetDrawableColor = 0;

  public boolean taskCompleteOnTap = true;
  public long duration = -1;
  public boolean swipeToDismissEnabled = true;
  public int themeOverlay = 0;
  public CharSequence contentDescription = null;

  public PulseStyle pulseAnimationType = PulseStyle.PULSE_WITH_INNER_CIRCLE;
  public ThemeType featureHighlightStyle = ThemeType.Legacy;

  public TapTargetOptions(ViewTarget target) {
    this.viewFinder = Preconditions.checkNotNull(target);
  }
}
