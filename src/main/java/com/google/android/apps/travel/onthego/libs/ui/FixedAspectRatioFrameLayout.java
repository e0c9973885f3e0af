package com.google.android.apps.travel.onthego.libs.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AspectRatioStyleables;

/**
 * A {@link FrameLayout} whose height will be determined from its width and a predefined aspect
 * ratio.
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {

  /**
   * @param context The Context the view is running in, through which it can access the current
   *     theme, resources, etc.
   */
  public FixedAspectRatioFrameLayout(Context context) {
    // No attributes are read here, so aspectRatio uses the 16:9 default until setAspectRatio is
    // called.
    super(context);
    aspectRatio = DEFAULT_ASPECT_RATIO;
  }

  /**
   * @param context The Context the view is running in, through which it can access the current
   *     theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the view.
   */
  public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  /**
   * @param context The Context the view is running in, through which it can access the current
   *     theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the view.
   * @param defStyle An attribute in the current theme that contains a reference to a style
   *     resource that supplies default values for the view. Can be 0 to not look for defaults.
   */
  public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle, 0);
    readAttributes(context, attrs);
  }

  private final void readAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, AspectRatioStyleables.ATTRS);
    // With both bases at 1 the fraction is returned as written. It falls back to 16:9 when the
    // attribute is absent.
    aspectRatio =
        attributes.getFraction(AspectRatioStyleables.ASPECT_RATIO, 1, 1, DEFAULT_ASPECT_RATIO);
    // The TypedArray must not be read after recycle.
    attributes.recycle();
  }

  private static final float DEFAULT_ASPECT_RATIO = 16f / 9f;

  public float aspectRatio;

  /**
   * Requests a new layout so the new ratio applies on the next measure pass.
   */
  public final void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int adaptedWidth = widthMeasureSpec;
    int adaptedHeight = heightMeasureSpec;
    // An exact width wins over an exact height: height = width / ratio, so 1600 px at 16:9 gives
    // 900 px. The width is derived only when the width is not exact and the height is. If neither
    // is exact, both specs pass through unchanged. The int cast truncates.
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
      adaptedHeight =
          MeasureSpec.makeMeasureSpec(
              (int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY);
    } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
      adaptedWidth =
          MeasureSpec.makeMeasureSpec(
              (int) (MeasureSpec.getSize(heightMeasureSpec) * aspectRatio), MeasureSpec.EXACTLY);
    }
    super.onMeasure(adaptedWidth, adaptedHeight);
  }
}
