/*
 * A RecyclerView that takes the same scroll listener type as ObservableScrollView and registers it
 * wrapped in a ScrollCallbackListener.
 */
package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.ScrollCallbackListener;

/**
 * A RecyclerView that allows for a simple scroll callback.
 */
public class ObservableRecyclerView extends RecyclerView {
  public ObservableRecyclerView(Context context) {
    super(context);
  }

  public ObservableRecyclerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public ObservableRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  public final void setScrollCallback(ObservableScrollView.OnScrollListener scrollCallback) {
    // setOnScrollListener holds only one listener, so each call replaces the previous callback.
    setOnScrollListener(new ScrollCallbackListener(scrollCallback));
  }
}
