/*
 * Turns RecyclerView scrolling into header positions for a PageEventListener. The scroll distance
 * is how far the first attached child sits above the padded start. onScrolled reports it at once
 * through onPositionChanged, while init and updateHeaderPosition report a settled position through
 * onPageSettled, or call onDragStart. The layout manager is captured in the constructor, so the
 * RecyclerView needs its layout manager before this listener is built.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class HeaderScrollListener extends RecyclerView.OnScrollListener {

  public final RecyclerView.LayoutManager layoutManager;
  public final PageEventListener headerController;
  public final RecyclerView recyclerView;
  public final OrientationHelper orientationHelper;

  public HeaderScrollListener(RecyclerView recyclerView, PageEventListener headerController) {
    this.headerController = headerController;
    this.recyclerView = recyclerView;
    this.layoutManager = recyclerView.getLayoutManager();
    // 1 selects the vertical orientation helper.
    this.orientationHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
  }

  private int getFirstCardOffset() {
    View child = layoutManager.getChildAt(0);
    // Example: a first child decorated at 20, with start padding 50, gives -30; callers negate
    // this to a scroll of 30.
    return orientationHelper.getDecoratedStart(child) - orientationHelper.getStartAfterPadding();
  }

  private int getFirstVisiblePosition() {
    if (layoutManager instanceof StaggeredGridLayoutManager) {
      // Staggered grid: take the first span's first visible position
      StaggeredGridLayoutManager staggeredLayout = (StaggeredGridLayoutManager) layoutManager;
      int[] positions = staggeredLayout.findFirstVisibleItemPositions(null);
      return positions[0];
    }
    // Any layout manager other than StaggeredGridLayoutManager must be a LinearLayoutManager, or
    // this cast throws.
    return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
  }

  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    // With no child attached there is no offset to measure, so this scroll event reports nothing.
    if (layoutManager.getChildAt(0) != null) {
      headerController.onPositionChanged(-getFirstCardOffset());
    }
  }

  public final void init() {
    // If isLaidOut is false, positioning waits for the next layout change, when child offsets exist.
    if (ViewCompat.isLaidOut(recyclerView)) {
      updateHeaderPosition();
    } else {
      recyclerView.addOnLayoutChangeListener(new LayoutChangeForwarder(this::updateHeaderPosition));
    }
  }

  public void updateHeaderPosition() {
    // -1 means no item is visible, so the header settles fully open at 0.
    if (getFirstVisiblePosition() == -1) {
      headerController.onPageSettled(0);
    } else if (layoutManager.getChildAt(0) != null) {
      headerController.onPageSettled(-getFirstCardOffset());
    } else {
      // A position is visible but no child is at index 0; ScrollHeaderController answers
      // onDragStart by animating to its maximum scroll.
      headerController.onDragStart();
    }
  }
}
