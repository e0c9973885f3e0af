/*
 * A ScrollView that passes each new vertical scroll offset to one public listener field; while
 * that field is null, no callback is made.
 */
package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling state is observable.
 */
public class ObservableScrollView extends ScrollView {

  /** Told the vertical scroll position after each scroll change. */
  public interface OnScrollListener {
    void onScrollChanged(int scrollY);
  }

  public OnScrollListener scrollListener;

  public ObservableScrollView(Context context) {
    super(context);
    // Smooth scrolling is turned on in all three constructors, so the view behaves the same
    // however it is created.
    setSmoothScrollingEnabled(true);
  }

  public ObservableScrollView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    setSmoothScrollingEnabled(true);
  }

  public ObservableScrollView(Context context, AttributeSet attributeSet, int defaultStyle) {
    super(context, attributeSet, defaultStyle, 0);
    setSmoothScrollingEnabled(true);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollListener != null) {
      // Only the new top offset is passed on; the horizontal and old values are dropped.
      scrollListener.onScrollChanged(t);
    }
  }
}
