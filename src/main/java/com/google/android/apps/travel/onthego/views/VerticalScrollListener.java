package com.google.android.apps.travel.onthego.views;

/**
 * A callback interface for listening to vertical scroll events. The caller can slide the header
 * view to adapt to the vertical scrolling by implementing this interface and assigning to the
 * top-level scroller.
 */
public interface VerticalScrollListener {
  /**
   * Callback method to be notified by the top-level scroller.
   *
   * @param dy The scroll distance.
   */
  void onScrolled(int dy);

  /**
   * Slides the header view such that its bottom part becomes the desired height.
   *
   * @param desiredHeight The desired height of the header view's bottom part.
   */
  void slideHeaderToFirstCardTop(int desiredHeight);

  /**
   * Slides the header view out of the screen.
   */
  void slideHeaderOut();
}
