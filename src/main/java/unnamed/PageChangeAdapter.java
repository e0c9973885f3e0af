/*
 * Moves the tab indicator while a ViewPager scrolls, and selects the tab when a page is chosen.
 * onPageScrolled interpolates the indicator's edges between the selected tab and a neighbour. It
 * stores the rectangle in the TabbedLayout and scrolls the strip so the indicator sits centred.
 * onPageSelected forwards to TabStrip.select, whose selectedIndex the next scroll reads back.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;

import java.util.Locale;

/**
 * <p>Listens for paged scrolling and selection changes.
 *
 * <p>Updates the corresponding indicator's scroll and selection positions.</p>
 */
public final class PageChangeAdapter implements ViewPager.OnPageChangeListener {

  public final TabbedLayout layout;

  public PageChangeAdapter(TabbedLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Only the selected tab and an adjacent page animate; for any other pair the indicator keeps
    // its last rectangle.
    int selectedPosition = layout.tabStrip.selectedIndex;
    View selectedTab = layout.tabStrip.getSelectedView();

    float animLeft = 0;
    float animRight = 0;
    boolean isAnimating = true;

    if ((selectedPosition == position) && (position < (layout.tabStrip.tabViews.size() - 1))) {
      // Is active page and is not the last page
      View rightTab = layout.tabStrip.tabViews.get(position + 1);

      // Example: selected tab 100..200, next tab 200..320 and offset 0.5 give an indicator from
      // 150 to 260.
      animLeft = selectedTab.getLeft() + ((rightTab.getLeft() - selectedTab.getLeft()) * positionOffset);
      animRight = selectedTab.getRight() + ((rightTab.getRight() - selectedTab.getRight()) * positionOffset);
    } else if ((selectedPosition == (position + 1)) && (position >= 0)) {
      // Is active page + 1 and is not the first page
      View leftTab = layout.tabStrip.tabViews.get(position);

      // Example: selected tab 200..320, left tab 100..200 and offset 0.75 give 1 - 0.75 = 0.25, so
      // the indicator runs from 175 to 290.
      animLeft = selectedTab.getLeft() - ((selectedTab.getLeft() - leftTab.getLeft()) * (1 - positionOffset));
      animRight = selectedTab.getRight() - ((selectedTab.getRight() - leftTab.getRight()) * (1 - positionOffset));
    } else {
      isAnimating = false;
    }

    if (isAnimating) {
      // Top is clamped to 0, so a tab shorter than indicatorHeight still gets a rectangle starting
      // at its top edge.
      layout.indicatorRect =
          new Rect((int) animLeft,
              Math.max(0, selectedTab.getBottom() - layout.indicatorHeight),
              (int) animRight,
              selectedTab.getBottom());

      TabbedLayout tabbedLayout = layout;
      float f = layout.indicatorRect.right + layout.indicatorRect.left;
      // Centring example: indicator 150..260 has centre 205; on layoutWidth 300 that scrolls to
      // 205 - 150 = 55. A centre left of half the width scrolls to 0.
      float endScroll = Math.max(0, (f / 2) - (tabbedLayout.layoutWidth / 2));

      tabbedLayout.scrollView.scrollTo((int) endScroll, 0);
      this.layout.scrollView.invalidate();
    }
  }

  @Override
  public final void onPageSelected(int position) {
    String.format(Locale.US, "Select page %d in ViewPager", position);
    layout.tabStrip.select(position);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }
}
