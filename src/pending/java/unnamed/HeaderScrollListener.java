package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HeaderScrollListener extends akv {

  public final akn layoutManager;
  public final PageEventListener headerController;
  public final RecyclerView recyclerView;
  public final ajm orientationHelper;

  public HeaderScrollListener(RecyclerView recyclerView, PageEventListener headerController) {
    this.headerController = headerController;
    this.recyclerView = recyclerView;
    this.layoutManager = recyclerView.v;
    // Built once from the layout manager held at construction, with orientation value 1.
    this.orientationHelper = ajm.a(layoutManager, 1);
  }

  private int getFirstCardOffset() {
    View child = layoutManager.b(0);
    // Callers negate this value before passing it on, so the header follows the first attached
    // child.
    return orientationHelper.a(child) - orientationHelper.b();
  }

  private int getFirstVisiblePosition() {
    if (layoutManager instanceof aly) {
      // Staggered grid: take the first span's first visible position
      aly staggeredLayout = (aly) layoutManager;
      int[] positions = new int[staggeredLayout.a];
      for (int i = 0; i < staggeredLayout.a; i++) {
        ami span = staggeredLayout.b[i];
        positions[i] = span.f.h ? span.a(span.a.size() - 1, -1, false) : span.a(0, span.a.size(), false);
      }
      // Only the first span's value is returned.
      return positions[0];
    }
    // Any layout manager other than aly must be an ais, or this cast throws.
    return ((ais) layoutManager).k();
  }

  @Override
  public void a(RecyclerView view, int dx, int dy) {
    // With no child at index 0, the header is left where it is.
    if (layoutManager.b(0) != null) {
      headerController.setOffset(-getFirstCardOffset());
    }
  }

  public final void init() {
    // If wm.y is false, positioning waits for the next layout change, when child offsets exist.
    if (wm.y(recyclerView)) {
      updateHeaderPosition();
    } else {
      recyclerView.addOnLayoutChangeListener(new LayoutChangeCallback(this::updateHeaderPosition));
    }
  }

  public void updateHeaderPosition() {
    int firstVisiblePosition = getFirstVisiblePosition();
    new StringBuilder(30).append("initHeaderPosition ").append(firstVisiblePosition);
    // -1 sends the header to 0. A valid position with no attached child at index 0 collapses the
    // header fully.
    if (getFirstVisiblePosition() == -1) {
      headerController.animateToOffset(0);
    } else if (layoutManager.b(0) != null) {
      new StringBuilder(33).append("-getFirstCardOffset() ").append(-getFirstCardOffset());
      headerController.animateToOffset(-getFirstCardOffset());
    } else {
      headerController.animateToMax();
    }
  }
}
