package unnamed;

import android.content.res.ColorStateList;

/** Options for showing a tap target. */
@SuppressWarnings("SpellingCheckingInspection")
public final class TapTargetOptions {
  public final Target target;

  public boolean cancelable;
  public boolean drawShadow;
  public int outerCircleAlpha;
  public int outerCircleColor;
  public ColorStateList outerCircleColors;
  public ColorStateList targetCircleColors;
  public ColorStateList textColors;
  public ColorStateList iconColors;

  /**
   * The tap target attaches under the activity's content view unless changed.
   */
  public int rootViewId = android.R.id.content;
  public CharSequence title = null;
  public int titleTextSize = 0;
  public int titleTextColor = 0;
  public int descriptionTextSize = 0;
  public CharSequence description = null;
  public int descriptionTextColor = 0;
  public int dimColor = 0;
  public int targetRadius = 0;
  public CharSequence actionText = null;
  public int actionColor = 0;
  public int iconRes = 0;
  public int outerCircleRadius = 0;
  public int targetCircleRadius = 0;
  public int shadowRadius = 0;

  public int marginLeft = 0;
  public int marginTop = 0;
  public int marginRight = 0;
  public int marginBottom = 0;
  public float alpha = 1.0f;
  public String tag = null;
  public String name = null;

  public int gravity = 0;
  public int textGravity = 0;
  public int drawableId = 0;

  public boolean clickable = true;
  public long durationMillis = -1;
  public boolean visible = true;
  public int priority = 0;
  public CharSequence helpText = null;

  /**
   * Defaults to pulsing together with the inner circle, using the Legacy theme.
   */
  public PulseStyle pulseStyle = PulseStyle.PULSE_WITH_INNER_CIRCLE;
  public ThemeType themeType = ThemeType.Legacy;

  /**
   * Only the target is required, and it must be non-null. Every other field is a mutable default
   * that callers may change after construction.
   */
  public TapTargetOptions(Target target) {
    this.target = Preconditions2.checkNotNull(target);
  }
}
