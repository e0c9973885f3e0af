/*
 * Decides when a pull-down starts a refresh. On first use, canChildScrollUp finds the one
 * scrollable descendant and the no_data_view item, then reports whether the one that applies can
 * still scroll up; the base layout uses that answer to choose between refreshing and letting the
 * content scroll. onInterceptTouchEvent remembers where a touch went down and stops intercepting
 * once the finger has moved sideways more than the touch slop.
 */
package com.google.android.apps.travel.onthego.views;

import android.support.v4.view.ViewCompat;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import com.google.common.base.Preconditions;

import unnamed.ViewIds;

/**
 * {@code SwipeRefreshLayout} that looks up its single scrollable child and, while that child is
 * not visible, checks the view with id no_data_view instead.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

  public static final Class SCROLLABLE_CLASSES[] =
      new Class[] {ListView.class, RecyclerView.class, ScrollView.class};

  public View scrollableView;
  public View emptyView;

  public float initialTouchX;
  public int touchSlop;

  public SwipeRefreshLayout(final Context context) {
    this(context, null);
    initTouchSlop();
  }

  private void initTouchSlop() {
    final ViewConfiguration configuration = ViewConfiguration.get(getContext());
    touchSlop = configuration.getScaledTouchSlop();
  }

  public SwipeRefreshLayout(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    initTouchSlop();
  }

  /**
   * Searches depth-first through all descendants, including the inside of a matching view, so a
   * supported scrollable nested inside another also counts and triggers the exception below.
   */
  private void findScrollableView(final ViewGroup viewGroup) {
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      final View child = viewGroup.getChildAt(i);

      for (Class clazz : SCROLLABLE_CLASSES) {
        if (clazz.isAssignableFrom(child.getClass())) {
          if (scrollableView != null) {
            throw new RuntimeException(
                "SwipeRefreshLayout can only have one scrollable view.");
          }

          scrollableView = child;
        }
      }

      if (child instanceof ViewGroup) {
        findScrollableView((ViewGroup) child);
      }
    }
  }

  @Override
  public final boolean canChildScrollUp() {
    // Look up the scrollable view and the no-data view on first use.
    if (scrollableView == null || emptyView == null) {
      findScrollableView(this);

      if (scrollableView == null) {
        throw new RuntimeException("SwipeRefreshLayout must contain exactly one supported "
            + "scrollable view, none was found.");
      }

      emptyView = (View) Preconditions.checkNotNull(findViewById(ViewIds.noDataView),
          "SwipeRefreshLayout must contain an item with id 'no_data_view'");
    }

    // When the scrollable view is INVISIBLE or GONE, the no-data view is asked instead.
    if (scrollableView.getVisibility() == VISIBLE) {
      // Direction -1 asks whether the view can scroll towards the top; true means the pull scrolls
      // the content rather than starting a refresh.
      return ViewCompat.canScrollVertically(scrollableView, -1);
    }
    return ViewCompat.canScrollVertically(emptyView, -1);
  }

  @Override
  public boolean onInterceptTouchEvent(final MotionEvent ev) {
    // Do not intercept moves whose horizontal distance from the down event exceeds the touch slop.
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        initialTouchX = MotionEvent.obtain(ev).getX();
        break;
      case MotionEvent.ACTION_MOVE:
        // For example, with a touch slop of 16 pixels, a move from a down at x 100 to x 120 is 20
        // pixels away, so the layout declines and the child keeps the gesture.
        if (Math.abs(ev.getX() - initialTouchX) > touchSlop) {
          return false;
        }
        break;
      default:
        break;
    }
    return super.onInterceptTouchEvent(ev);
  }
}
