/*
 * Lets a RecyclerView size itself from the measured size of its items. When the support library
 * offers auto-measurement, measuring is left to LinearLayoutManager. Otherwise onMeasure fetches
 * every adapter position from the recycler and measures it with an unbounded spec, adding margins
 * and decoration sizes. It sums these along the orientation and keeps the maximum across it. The
 * static flags cache the reflective library check for all instances, and the two instance buffers
 * are scratch space reused for each item.
 */
package com.google.android.libraries.material.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class ContentWrappableLinearLayoutManager extends LinearLayoutManager {
  /**
   * Result of the reflective check; it only has meaning once hasCheckedAutoMeasure is true.
   */
  private static boolean autoMeasureAvailable;
  private static boolean hasCheckedAutoMeasure;
  /**
   * Scratch pair of width and height for the item just measured, margins and decorations included;
   * each loop pass overwrites it.
   */
  private final int[] measuredDimension;
  private final Rect rect;
  private ContentWrappableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, 1, false);
    this.measuredDimension = new int[2];
    this.rect = new Rect();
  }

  public ContentWrappableLinearLayoutManager(Context context) {
    this(context, 1, false);
  }

  // Checks once whether the RecyclerView library supports auto-measurement.
  private static boolean isAutoMeasureAvailable() {
    if (!hasCheckedAutoMeasure) {
      try {
        // Throws NoSuchMethodException when the loaded RecyclerView lacks the method, which is
        // taken to mean auto-measurement is unavailable.
        RecyclerView.LayoutManager.class.getDeclaredMethod("isAutoMeasureEnabled", new Class[0]);
        autoMeasureAvailable = true;
      } catch (NoSuchMethodException ex) {
        autoMeasureAvailable = false;
      }
      hasCheckedAutoMeasure = true;
    }
    return autoMeasureAvailable;
  }

  @Override
  public final void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, final int widthSpec, final int heightSpec) {
    if (isAutoMeasureAvailable()) {
      super.onMeasure(recycler, state, widthSpec, heightSpec);
      return;
    }
    // Without auto-measurement, measure every item to wrap the content manually.
    final boolean vertical = this.getOrientation() == 1;
    final int paddingLeft = this.getPaddingLeft();
    int width = this.getPaddingRight() + paddingLeft;
    final int paddingTop = this.getPaddingTop();
    int height = this.getPaddingBottom() + paddingTop;
    final int itemCount = this.getItemCount();
    for (int i = 0; i < itemCount; ++i) {
      final int[] measuredDimension = this.measuredDimension;
      final View viewForPosition = recycler.getViewForPosition(i);
      if (viewForPosition != null) {
        // Size 0 with mode 0 is UNSPECIFIED, so each child reports its natural size, limited only
        // by its own layout params.
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)viewForPosition.getLayoutParams();
        viewForPosition.measure(ViewGroup.getChildMeasureSpec(measureSpec, this.getPaddingLeft() + this.getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(measureSpec, this.getPaddingTop() + this.getPaddingBottom(), layoutParams.height));
        final Rect rect = this.rect;
        // Fills rect with the decoration insets so that the decorated measurements below include
        // them.
        this.calculateItemDecorationsForChild(viewForPosition, rect);
        measuredDimension[0] = this.getDecoratedMeasuredWidth(viewForPosition) + layoutParams.leftMargin + layoutParams.rightMargin;
        final int bottomMargin = layoutParams.bottomMargin;
        measuredDimension[1] = layoutParams.topMargin + (this.getDecoratedMeasuredHeight(viewForPosition) + bottomMargin);
        // Handing the view back lets the recycler reuse it for later positions and for the real
        // layout.
        recycler.recycleView(viewForPosition);
      }
      // Example, vertical with padding 8 on each side and items 100x40 and 120x50: width becomes
      // max(16, 116, 136) = 136 and height 16 + 40 + 50 = 106.
      if (vertical) {
        width = Math.max(width, this.measuredDimension[0] + paddingLeft + this.getPaddingRight());
        height = this.measuredDimension[1] + height;
      }
      else {
        width = this.measuredDimension[0] + width;
        height = Math.max(height, this.measuredDimension[1] + paddingTop + this.getPaddingBottom());
      }
    }
    final int mode = View.MeasureSpec.getMode(widthSpec);
    // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. EXACTLY takes the
    // parent's size, AT_MOST caps the content size, and UNSPECIFIED keeps it, so with an at-most
    // height of 100 the 106 above becomes 100.
    if (mode == 1073741824) {
      width = View.MeasureSpec.getSize(widthSpec);
    }
    else if (mode == Integer.MIN_VALUE) {
      width = Math.min(width, View.MeasureSpec.getSize(widthSpec));
    }
    final int mode2 = View.MeasureSpec.getMode(heightSpec);
    int measuredHeight;
    if (mode2 == 1073741824) {
      measuredHeight = View.MeasureSpec.getSize(heightSpec);
    }
    else {
      measuredHeight = height;
      if (mode2 == Integer.MIN_VALUE) {
        measuredHeight = Math.min(height, View.MeasureSpec.getSize(heightSpec));
      }
    }
    this.setMeasuredDimension(width, measuredHeight);
  }
}
