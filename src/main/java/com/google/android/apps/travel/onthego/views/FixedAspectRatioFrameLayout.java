/*
 * A FrameLayout that keeps its width divided by its height at a fixed ratio, taken from XML, set
 * in code, or defaulting to 16:9. onMeasure turns whichever dimension is given exactly, checking
 * width first, into an exact spec for the other one before the normal FrameLayout measurement
 * runs. setAspectRatio stores a new ratio and asks for a fresh layout.
 */
package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.Styleables;

/**
 * A FrameLayout that derives one dimension from the exactly specified other one using a fixed
 * aspect ratio.
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {
  /**
   * Defines the default aspect ratio that this layout will use.
   */
  private static final float DEFAULT_ASPECT_RATIO = 16f / 9f;

  /**
   * Width divided by height. It must be nonzero, because onMeasure divides by it.
   */
  private float aspectRatio;

  /**
   * aspectRatio uses the 16:9 default here until setAspectRatio is called.
   */
  public FixedAspectRatioFrameLayout(Context context) {
    super(context);
    aspectRatio = DEFAULT_ASPECT_RATIO;
  }

  public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    readAttributes(context, attrs);
  }

  public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle, 0);

    readAttributes(context, attrs);
  }

  private final void readAttributes(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs,
        Styleables.FixedAspectRatioFrameLayout);
    // With base and pbase of 1, a fraction such as 177% becomes 1.77, and a missing attribute
    // gives the 16:9 default.
    aspectRatio = typedArray.getFraction(Styleables.FixedAspectRatioFrameLayout_aspectRatio, 1, 1,
        DEFAULT_ASPECT_RATIO);
    typedArray.recycle();
  }

  public final void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;

    // The new ratio takes effect only on the next measure pass.
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Example: an exact width of 1080 at 16:9 gives a height of 1080 / 1.777… = 607.5, which is
    // truncated to 607. When both sides are exact, width wins and height is overwritten; when
    // neither is exact, both specs pass through unchanged.
    if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
      heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
          (int) (View.MeasureSpec.getSize(widthMeasureSpec) / aspectRatio),
          View.MeasureSpec.EXACTLY);
    } else if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
      widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
          (int) (View.MeasureSpec.getSize(heightMeasureSpec) * aspectRatio),
          View.MeasureSpec.EXACTLY);
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
