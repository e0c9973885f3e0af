package com.google.android.apps.travel.onthego.libs.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays out two carousel card children side by side. */
public class CarouselCardViewGroup extends ViewGroup {

  public View firstView;
  public View secondView;

  public CarouselCardViewGroup(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The second view starts where the first ends. For example, a first view 120 px wide at the
    // left edge puts the second at 120 to 120 plus its own width. Both children span the full height.
    firstView.layout(0, 0, firstView.getMeasuredWidth(), b - t);
    secondView.layout(
        firstView.getMeasuredWidth(),
        0,
        firstView.getMeasuredWidth() + secondView.getMeasuredWidth(),
        b - t);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The children are cached on the first measure pass, only while both fields are still null.
    // Children 0 and 1 are taken in index order.
    if (firstView == null && secondView == null) {
      firstView = getChildAt(0);
      secondView = getChildAt(1);
    }

    // this is done in three steps: measure secondView to get its height
    // -> measure firstView within the available width at the height of secondView
    // -> measure secondView again in the remaining width

    int availableWidth = MeasureSpec.getSize(widthMeasureSpec);

    // step 1
    measureChild(secondView, widthMeasureSpec, heightMeasureSpec);

    // step 2
    int widthForFirstView = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST);
    int heightForFirstView =
        MeasureSpec.makeMeasureSpec(secondView.getMeasuredHeight(), MeasureSpec.EXACTLY);
    // The first view gets exactly the second view's measured height so both cards match in height.
    // Its width may use up to the full available width.
    measureChild(firstView, widthForFirstView, heightForFirstView);

    // step 3
    int widthForSecondView =
        MeasureSpec.makeMeasureSpec(
            availableWidth - firstView.getMeasuredWidth(), MeasureSpec.EXACTLY);
    int heightForSecondView =
        MeasureSpec.makeMeasureSpec(secondView.getMeasuredHeight(), MeasureSpec.EXACTLY);
    measureChild(secondView, widthForSecondView, heightForSecondView);

    setMeasuredDimension(availableWidth, secondView.getMeasuredHeight());
  }
}
