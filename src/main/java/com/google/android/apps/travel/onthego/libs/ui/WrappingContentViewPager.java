/*
 * Makes a ViewPager as tall as its tallest page plus vertical padding when its height is not given
 * exactly. The superclass measure runs first; then each child is measured again with an unbounded
 * height, and the largest result sets an exact height.
 */
package com.google.android.apps.travel.onthego.libs.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.support.v4.view.ViewPager;

/**
 * Wrapper around {@link ViewPager} that uses the height of its tallest page as its own height,
 * unless the height is given exactly.
 */
public class WrappingContentViewPager extends ViewPager {

  public WrappingContentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // An exact height keeps the size ViewPager already measured.
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
      return;
    }
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int availableWidth = width - getPaddingLeft() - getPaddingRight();
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int availableHeight = height - getPaddingTop() - getPaddingBottom();
    int maxHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      final View child = this.getChildAt(i);
      // Children get the width minus horizontal padding with the parent's width mode, but no
      // height limit, so each reports its natural height.
      child.measure(
          MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.getMode(widthMeasureSpec)),
          MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.UNSPECIFIED));
      if (maxHeight < child.getMeasuredHeight()) {
        maxHeight = child.getMeasuredHeight();
      }
    }
    // Example: pages of 200 and 350 px with 8 px top and bottom padding give a height of 366.
    maxHeight += getPaddingTop() + getPaddingBottom();
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);

    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
  }
}
