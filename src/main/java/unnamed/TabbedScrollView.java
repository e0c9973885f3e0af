/*
 * Horizontal scroller that draws the tab indicator over its content. It draws only when the
 * TabbedLayout shows the indicator and has at least two tabs. If no rectangle is set yet (null or
 * EMPTY_RECT) and a tab is selected, one is built under the selected tab and the strip is scrolled
 * to centre it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;

public final class TabbedScrollView extends HorizontalScrollView {
  public final TabbedLayout layout;

  public TabbedScrollView(TabbedLayout layout, Context context) {
    super(context);
    this.layout = layout;

    setFocusable(false);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (!layout.showIndicator) {
      return;
    }

    boolean exists = layout.tabStrip.tabViews.size() >= 2;
    if (exists) {
      // This seeding runs only while the rectangle is unset; PageChangeAdapter replaces it during
      // paging.
      if ((layout.indicatorRect == null || TabbedLayout.EMPTY_RECT.equals(layout.indicatorRect)) && layout.tabStrip.selectedIndex != -1) {
        View selectedTab = layout.tabStrip.getSelectedView();
        layout.indicatorRect = new Rect(selectedTab.getLeft(), selectedTab.getBottom() - layout.indicatorHeight, selectedTab.getRight(), selectedTab.getBottom());

        TabbedLayout layout = this.layout;
        float x = layout.indicatorRect.right + layout.indicatorRect.left;
        // Example: indicator 100..200 with layoutWidth 120 has centre 150, so it scrolls to 90; a
        // centre left of half the width gives 0.
        float endScroll = Math.max(0, (x / 2) - (layout.layoutWidth / 2));

        layout.scrollView.scrollTo((int) endScroll, 0);
      }

      canvas.drawRect(layout.indicatorRect, layout.indicatorPaint);
    }
  }
}
