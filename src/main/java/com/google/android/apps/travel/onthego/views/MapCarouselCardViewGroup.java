package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewGroup that renders a map view and a carousel with its navigation items adjoining it at the
 * sides.
 */
public class MapCarouselCardViewGroup extends ViewGroup {
  /**
   * This layout assumes two children: index 0 is the map and index 1 is the carousel.
   */
  private View firstView, secondView;

  public MapCarouselCardViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Children sit side by side, map first and carousel right after it, both stretched over the
    // full height.
    firstView.layout(0, 0, firstView.getMeasuredWidth(), b - t);
    secondView.layout(
        firstView.getMeasuredWidth(),
        0,
        firstView.getMeasuredWidth() + secondView.getMeasuredWidth(),
        b - t);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Children are looked up only on the first measure. Children added or replaced later are not
    // picked up.
    if (firstView == null && secondView == null) {
      firstView = getChildAt(0);
      secondView = getChildAt(1);
    }

    int toSquareSize = View.MeasureSpec.getSize(widthMeasureSpec);

    // Measure the carousel according to the specs it was given
    measureChild(secondView, widthMeasureSpec, heightMeasureSpec);

    // then measure the map view to be as wide as its window and as tall as the carousel
    int mapWidthSpec = View.MeasureSpec
        .makeMeasureSpec(toSquareSize, View.MeasureSpec.AT_MOST);
    // The map is forced to the carousel's measured height so both share one row height.
    int mapHeightSpec = View.MeasureSpec
        .makeMeasureSpec(secondView.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
    measureChild(firstView, mapWidthSpec, mapHeightSpec);

    // Re-measure carousel since map may have constrained it
    int carouselWidthSpec = View.MeasureSpec
        .makeMeasureSpec(toSquareSize - firstView.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
    int carouselHeightSpec = View.MeasureSpec
        .makeMeasureSpec(secondView.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
    measureChild(secondView, carouselWidthSpec, carouselHeightSpec);

    setMeasuredDimension(
        toSquareSize,
        secondView.getMeasuredHeight());
  }
}
