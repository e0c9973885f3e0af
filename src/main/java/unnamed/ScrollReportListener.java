package unnamed;

import android.view.View;

/**
 * Reports a tips page's scroll position to its activity once the page has been laid out. It stays
 * attached; each later layout reports again.
 */
final class ScrollReportListener implements View.OnLayoutChangeListener {
  public final SubcategoryFragment fragment;

  ScrollReportListener(SubcategoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    fragment.reportScrollPosition();
  }
}
