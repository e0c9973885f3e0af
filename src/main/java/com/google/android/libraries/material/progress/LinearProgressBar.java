package com.google.android.libraries.material.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar whose determinate progress is drawn by a
 * {@link LinearDeterminateProgressDrawable}: the bar grows in when shown, shrinks away when hidden
 * and springs to each new progress value.
 */
public class LinearProgressBar extends ProgressBar implements AnimatedHideable {
  private static final int BAR_HEIGHT_DP = 4;
  private static final float TRACK_ALPHA = 0.3f;
  private static final int GROW_UP = 0;

  private final LinearDeterminateProgressDrawable determinateDrawable;

  public LinearProgressBar(Context context) {
    this(context, null);
  }

  public LinearProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.progressBarStyleHorizontal);
  }

  public LinearProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    int heightPx = Math.round(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, BAR_HEIGHT_DP, getResources().getDisplayMetrics()));
    TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
    int color = a.getColor(0, 0xFF4285F4);
    a.recycle();
    determinateDrawable = new LinearDeterminateProgressDrawable(heightPx, color, TRACK_ALPHA, GROW_UP);
    setProgressDrawable(determinateDrawable);
    setMax(100);
  }

  /** Makes the bar visible; a determinate bar grows in. */
  public void show() {
    setVisibility(VISIBLE);
    if (!isIndeterminate()) {
      determinateDrawable.setVisible(true, false);
    }
  }

  /** Hides the bar; a determinate bar shrinks away first. */
  public void hide() {
    hide(null);
  }

  @Override
  public void hide(final Runnable onHiddenCallback) {
    if (isIndeterminate() || getVisibility() != VISIBLE) {
      hideImmediately();
      if (onHiddenCallback != null) {
        onHiddenCallback.run();
      }
      return;
    }
    determinateDrawable.hide(new Runnable() {
      @Override
      public void run() {
        setVisibility(INVISIBLE);
        if (onHiddenCallback != null) {
          onHiddenCallback.run();
        }
      }
    });
  }

  @Override
  public void hideImmediately() {
    determinateDrawable.hideImmediately();
    setVisibility(INVISIBLE);
  }
}
